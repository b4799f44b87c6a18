/*
 * When NotificationContract.Model is requested, Dagger injects a NotificationModel, which must
 * implement that interface for this to compile.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.NotificationContract;
import com.wl.bracelet.mvp.model.NotificationModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotificationModule {

    @Binds
    abstract NotificationContract.Model bindNotificationModel(NotificationModel model);
}
