/*
 * Completes field injection for a ReminderModel by writing its Gson and Application fields.
 * injectMembers takes the values from the two providers, while the static setters take them from
 * the caller; ReminderModel_Factory calls those setters after construction.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderModel_MembersInjector implements MembersInjector<ReminderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReminderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReminderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ReminderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ReminderModel instance) {
    // Each provider is queried once per call, and its result replaces whatever the field held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ReminderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ReminderModel instance, Application mApplication) {
    // Overwrites mApplication with whatever is passed, including null.
    instance.mApplication = mApplication;
  }
}
