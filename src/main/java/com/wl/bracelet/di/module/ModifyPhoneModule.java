/*
 * Binds ModifyPhoneModel to ModifyPhoneContract.Model for whichever Dagger component includes this
 * module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.ModifyPhoneContract;
import com.wl.bracelet.mvp.model.ModifyPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ModifyPhoneModule {

    @Binds
    abstract ModifyPhoneContract.Model bindModifyPhoneModel(ModifyPhoneModel model);
}
