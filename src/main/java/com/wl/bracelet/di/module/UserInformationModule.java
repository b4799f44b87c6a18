/*
 * Binds UserInformationContract.Model to UserInformationModel so that Dagger injects the
 * implementation for the interface.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.UserInformationContract;
import com.wl.bracelet.mvp.model.UserInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserInformationModule {

    @Binds
    abstract UserInformationContract.Model bindUserInformationModel(UserInformationModel model);
}
