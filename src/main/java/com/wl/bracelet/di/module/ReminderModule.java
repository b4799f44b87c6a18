/*
 * Binds ReminderContract.Model to ReminderModel, so requests for the interface get that class from
 * Dagger.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.ReminderContract;
import com.wl.bracelet.mvp.model.ReminderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReminderModule {

    @Binds
    abstract ReminderContract.Model bindReminderModel(ReminderModel model);
}
