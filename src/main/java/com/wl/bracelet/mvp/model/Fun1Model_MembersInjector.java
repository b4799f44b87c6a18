/*
 * Sets the Gson and Application fields of an existing Fun1Model. injectMembers reads one value
 * from each stored provider and passes it to the static setters. Fun1Model_Factory calls the same
 * setters after construction. A null value is stored without a check, and injecting again
 * overwrites the earlier fields.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fun1Model_MembersInjector implements MembersInjector<Fun1Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Fun1Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Fun1Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Fun1Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Fun1Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly; the factory reaches the model only through this setter.
   */
  public static void injectMGson(Fun1Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Fun1Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
