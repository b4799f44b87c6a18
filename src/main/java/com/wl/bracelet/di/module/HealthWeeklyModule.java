/*
 * Supplies HealthWeeklyModel wherever HealthWeeklyContract.Model is injected, through a Dagger
 * alias rather than a provider method.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.HealthWeeklyContract;
import com.wl.bracelet.mvp.model.HealthWeeklyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HealthWeeklyModule {

    @Binds
    abstract HealthWeeklyContract.Model bindHealthWeeklyModel(HealthWeeklyModel model);
}
