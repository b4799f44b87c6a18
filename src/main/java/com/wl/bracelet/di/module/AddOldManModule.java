/*
 * Binds AddOldManModel as the AddOldManContract.Model implementation; the abstract @Binds method
 * is never called directly.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AddOldManContract;
import com.wl.bracelet.mvp.model.AddOldManModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddOldManModule {

    @Binds
    abstract AddOldManContract.Model bindAddOldManModel(AddOldManModel model);
}
