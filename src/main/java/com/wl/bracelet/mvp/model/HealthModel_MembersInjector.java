/*
 * Writes HealthModel's two injected fields on an existing instance. injectMembers pulls one value
 * from each provider and passes it to the static setters, which HealthModel_Factory also calls
 * directly after construction.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthModel_MembersInjector implements MembersInjector<HealthModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HealthModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites whatever the field holds, including a null left by onDestroy, so reinjecting a
   * destroyed model refills both fields.
   */
  public static void injectMGson(HealthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
