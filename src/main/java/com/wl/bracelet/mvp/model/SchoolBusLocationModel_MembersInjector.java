/*
 * Sets the Gson and Application fields of an existing SchoolBusLocationModel. injectMembers takes
 * the values from the two providers it holds, while the static setters take caller-supplied
 * values; SchoolBusLocationModel_Factory calls those setters after construction.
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
public final class SchoolBusLocationModel_MembersInjector implements MembersInjector<SchoolBusLocationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolBusLocationModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SchoolBusLocationModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolBusLocationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SchoolBusLocationModel instance) {
    // Draws one value from each provider per call and overwrites any values already in the fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SchoolBusLocationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SchoolBusLocationModel instance, Application mApplication) {
    // Stores the given Application directly, including null.
    instance.mApplication = mApplication;
  }
}
