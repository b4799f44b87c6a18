/*
 * Dagger supplies SystemMessageModel for any injection of SystemMessageContract.Model, as declared
 * by this binding.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.SystemMessageContract;
import com.wl.bracelet.mvp.model.SystemMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SystemMessageModule {

    @Binds
    abstract SystemMessageContract.Model bindSystemMessageModel(SystemMessageModel model);
}
