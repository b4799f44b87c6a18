/*
 * Binds NotificationDetailsContract.Model to NotificationDetailsModel, so Dagger supplies that
 * class wherever the contract's Model is injected.
 */
package com.wl.bracelet.di.module;

import com.wl.bracelet.mvp.contract.NotificationDetailsContract;
import com.wl.bracelet.mvp.model.NotificationDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NotificationDetailsModule {

    @Binds
    abstract NotificationDetailsContract.Model bindNotificationDetailsModel(NotificationDetailsModel model);
}
