/*
 * Maps requests for AddAlarmConfigActivityContract.Model to AddAlarmConfigActivityModel, which
 * must itself be constructible within the same Dagger graph.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AddAlarmConfigActivityContract;
import com.wl.bracelet.mvp.model.AddAlarmConfigActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddAlarmConfigActivityModule {

    @Binds
    abstract AddAlarmConfigActivityContract.Model bindAddAlarmConfigActivityModel(AddAlarmConfigActivityModel model);
}
