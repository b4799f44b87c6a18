/*
 * Aliases NoReminderContract.Model to NoReminderModel, so injection sites receive the concrete
 * model through its contract type.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.NoReminderContract;
import com.wl.bracelet.mvp.model.NoReminderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NoReminderModule {

    @Binds
    abstract NoReminderContract.Model bindNoReminderModel(NoReminderModel model);
}
