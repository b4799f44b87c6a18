/*
 * Sets the Gson and Application fields of an existing NotificationDetailsModel. injectMembers
 * reads each stored provider once per call and passes the value to the matching static setter.
 * NotificationDetailsModel_Factory calls those same setters right after construction, so both
 * paths write the fields the same way.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailsModel_MembersInjector implements MembersInjector<NotificationDetailsModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NotificationDetailsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NotificationDetailsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NotificationDetailsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write to the package-private field, with no null check and no guard against injecting
   * the same instance twice.
   */
  public static void injectMGson(NotificationDetailsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(NotificationDetailsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
