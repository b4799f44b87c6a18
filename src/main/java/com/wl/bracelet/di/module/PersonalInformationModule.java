/*
 * Lets Dagger satisfy PersonalInformationContract.Model with PersonalInformationModel; the
 * abstract method has no body, so Dagger generates the binding.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.PersonalInformationContract;
import com.wl.bracelet.mvp.model.PersonalInformationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalInformationModule {

    @Binds
    abstract PersonalInformationContract.Model bindPersonalInformationModel(PersonalInformationModel model);
}
