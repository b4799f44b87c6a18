/*
 * Supplies AddDeviceModel wherever AddDeviceContract.Model is injected, through a Dagger alias
 * rather than a provider method body.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AddDeviceContract;
import com.wl.bracelet.mvp.model.AddDeviceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddDeviceModule {

    @Binds
    abstract AddDeviceContract.Model bindAddDeviceModel(AddDeviceModel model);
}
