/*
 * Binds MonitorModel as the MonitorContract.Model implementation for any component installing this
 * module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.MonitorContract;
import com.wl.bracelet.mvp.model.MonitorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MonitorModule {

    @Binds
    abstract MonitorContract.Model bindMonitorModel(MonitorModel model);
}
