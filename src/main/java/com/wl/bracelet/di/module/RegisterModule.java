/*
 * Tells Dagger that RegisterContract.Model is provided by RegisterModel; the module is abstract
 * and never instantiated.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.RegisterContract;
import com.wl.bracelet.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {

    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
