/*
 * Sets MonitorModel's Gson and Application fields on an existing instance. injectMembers takes one
 * value from each stored provider per call and routes it through the static setters.
 * MonitorModel_Factory also calls these setters directly right after the constructor.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorModel_MembersInjector implements MembersInjector<MonitorModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MonitorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MonitorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MonitorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MonitorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null Gson is stored as given, and re-injecting the
   * same instance overwrites the earlier value.
   */
  public static void injectMGson(MonitorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MonitorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
