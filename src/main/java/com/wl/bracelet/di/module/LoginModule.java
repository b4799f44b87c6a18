/*
 * Binds LoginModel as the LoginContract.Model implementation for the component installing this
 * module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.LoginContract;
import com.wl.bracelet.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
