/*
 * Binds SmartReminderContract.Model to SmartReminderModel; Dagger generates the code, so the
 * method needs no body.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.SmartReminderContract;
import com.wl.bracelet.mvp.model.SmartReminderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SmartReminderModule {

    @Binds
    abstract SmartReminderContract.Model bindSmartReminderModel(SmartReminderModel model);
}
