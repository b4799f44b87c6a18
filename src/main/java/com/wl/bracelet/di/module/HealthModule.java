/*
 * Binds HealthModel to HealthContract.Model for whichever Dagger component includes this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.HealthContract;
import com.wl.bracelet.mvp.model.HealthModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HealthModule {

    @Binds
    abstract HealthContract.Model bindHealthModel(HealthModel model);
}
