/*
 * Binds AddFenceModel to AddFenceContract.Model for whichever Dagger component includes this
 * module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AddFenceContract;
import com.wl.bracelet.mvp.model.AddFenceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddFenceModule {

    @Binds
    abstract AddFenceContract.Model bindAddFenceModel(AddFenceModel model);
}
