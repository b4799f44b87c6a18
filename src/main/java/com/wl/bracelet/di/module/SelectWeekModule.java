/*
 * Maps SelectWeekContract.Model to SelectWeekModel so Dagger knows which class to inject for the
 * interface.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.SelectWeekContract;
import com.wl.bracelet.mvp.model.SelectWeekModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectWeekModule {

    @Binds
    abstract SelectWeekContract.Model bindSelectWeekModel(SelectWeekModel model);
}
