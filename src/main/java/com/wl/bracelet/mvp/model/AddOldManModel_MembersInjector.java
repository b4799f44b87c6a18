/*
 * Sets an AddOldManModel's Gson and Application fields from the two providers this injector holds.
 * injectMembers takes one fresh value from each provider on every call and passes it to the static
 * setters, which write the fields directly and can also be called on their own right after the
 * model is built.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddOldManModel_MembersInjector implements MembersInjector<AddOldManModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddOldManModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddOldManModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddOldManModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddOldManModel instance) {
    // Gson is written before Application, and neither setter rejects null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddOldManModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddOldManModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
