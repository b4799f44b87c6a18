/*
 * Sets AddMonitorModel's package-private mGson and mApplication fields. injectMembers draws the
 * values from the stored providers, while the static setters accept them as arguments;
 * AddMonitorModel_Factory calls the setters right after construction.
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
public final class AddMonitorModel_MembersInjector implements MembersInjector<AddMonitorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMonitorModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddMonitorModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddMonitorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddMonitorModel instance) {
    // Each call asks the providers again, so injecting an already-injected model replaces both
    // fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // A plain assignment without a null check, possible only because this class shares
  // AddMonitorModel's package.
  public static void injectMGson(AddMonitorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddMonitorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
