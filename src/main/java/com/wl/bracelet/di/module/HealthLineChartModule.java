/*
 * Maps HealthLineChartContract.Model to HealthLineChartModel, so injection sites depend only on
 * the contract interface.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.HealthLineChartContract;
import com.wl.bracelet.mvp.model.HealthLineChartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HealthLineChartModule {

    @Binds
    abstract HealthLineChartContract.Model bindHealthLineChartModel(HealthLineChartModel model);
}
