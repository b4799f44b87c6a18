/*
 * Binds AboutModel as the AboutContract.Model implementation for any component that installs this
 * module.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AboutContract;
import com.wl.bracelet.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {

    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
