/*
 * Binds DeviceModel to DeviceContract.Model for whichever Dagger component includes this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.DeviceContract;
import com.wl.bracelet.mvp.model.DeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class DeviceModule {

    @Binds
    abstract DeviceContract.Model bindDeviceModel(DeviceModel model);
}
