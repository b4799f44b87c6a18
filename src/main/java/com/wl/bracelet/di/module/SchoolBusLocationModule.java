/*
 * Binds SchoolBusLocationContract.Model to SchoolBusLocationModel, so Dagger injects that class
 * wherever the contract's Model is needed.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.SchoolBusLocationContract;
import com.wl.bracelet.mvp.model.SchoolBusLocationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SchoolBusLocationModule {

    @Binds
    abstract SchoolBusLocationContract.Model bindSchoolBusLocationModel(SchoolBusLocationModel model);
}
