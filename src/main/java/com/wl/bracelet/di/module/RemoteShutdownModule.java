/*
 * Dagger resolves RemoteShutdownContract.Model to RemoteShutdownModel through this binding;
 * RemoteShutdownModel has to implement the interface.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.RemoteShutdownContract;
import com.wl.bracelet.mvp.model.RemoteShutdownModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RemoteShutdownModule {

    @Binds
    abstract RemoteShutdownContract.Model bindRemoteShutdownModel(RemoteShutdownModel model);
}
