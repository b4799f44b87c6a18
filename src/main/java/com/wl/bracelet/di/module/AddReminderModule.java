/*
 * Aliases AddReminderContract.Model to AddReminderModel, so injection sites receive the concrete
 * model through its contract type.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.AddReminderContract;
import com.wl.bracelet.mvp.model.AddReminderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddReminderModule {

    @Binds
    abstract AddReminderContract.Model bindAddReminderModel(AddReminderModel model);
}
