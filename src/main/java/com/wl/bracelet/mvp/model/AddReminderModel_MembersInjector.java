/*
 * Writes an AddReminderModel's Gson and Application fields from the providers it holds.
 * injectMembers gets a new value from each provider on every call and hands it to the static
 * setters, and the model's factory calls those setters directly right after construction.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReminderModel_MembersInjector implements MembersInjector<AddReminderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddReminderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddReminderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddReminderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddReminderModel instance) {
    // Gson is set before Application; a provider that returns null leaves its field null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddReminderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddReminderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
