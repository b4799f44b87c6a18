/*
 * Binds HomeModel as the HomeContract.Model implementation for any component installing this
 * module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.HomeContract;
import com.wl.bracelet.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
