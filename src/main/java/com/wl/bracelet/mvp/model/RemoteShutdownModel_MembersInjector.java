/*
 * Writes the Gson and Application fields of a RemoteShutdownModel that has already been built.
 * injectMembers pulls both values from its providers, while the static setters accept them as
 * arguments; RemoteShutdownModel_Factory calls those setters after construction.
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
public final class RemoteShutdownModel_MembersInjector implements MembersInjector<RemoteShutdownModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemoteShutdownModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RemoteShutdownModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemoteShutdownModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RemoteShutdownModel instance) {
    // Gson is assigned first, then Application, with one provider call each.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(RemoteShutdownModel instance, Gson mGson) {
    // This is a direct field write, so mGson must be accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(RemoteShutdownModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
