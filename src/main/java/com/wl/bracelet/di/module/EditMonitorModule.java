/*
 * Lets Dagger hand out EditMonitorModel when EditMonitorContract.Model is requested, with no
 * provider code.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.EditMonitorContract;
import com.wl.bracelet.mvp.model.EditMonitorModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditMonitorModule {

    @Binds
    abstract EditMonitorContract.Model bindEditMonitorModel(EditMonitorModel model);
}
