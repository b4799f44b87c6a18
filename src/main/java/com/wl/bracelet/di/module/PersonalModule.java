/*
 * Maps PersonalContract.Model onto PersonalModel for Dagger, so injections of the interface
 * receive that implementation.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.PersonalContract;
import com.wl.bracelet.mvp.model.PersonalModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersonalModule {

    @Binds
    abstract PersonalContract.Model bindPersonalModel(PersonalModel model);
}
