/*
 * Tells Dagger that SystemSettingContract.Model is backed by SystemSettingModel, which must
 * implement that interface.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.SystemSettingContract;
import com.wl.bracelet.mvp.model.SystemSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SystemSettingModule {

    @Binds
    abstract SystemSettingContract.Model bindSystemSettingModel(SystemSettingModel model);
}
