/*
 * Lets Dagger hand out AddMonitorModel when AddMonitorContract.Model is requested, with no
 * hand-written provider code.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AddMonitorContract;
import com.wl.bracelet.mvp.model.AddMonitorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddMonitorModule {

    @Binds
    abstract AddMonitorContract.Model bindAddMonitorModel(AddMonitorModel model);
}
