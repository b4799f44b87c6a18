/*
 * Binds MainModel to MainContract.Model for whichever Dagger component includes this module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.MainContract;
import com.wl.bracelet.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);
}
