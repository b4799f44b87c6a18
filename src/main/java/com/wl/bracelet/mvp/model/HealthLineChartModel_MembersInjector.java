/*
 * Fills the Gson and Application fields of a HealthLineChartModel that already exists.
 * injectMembers takes one value from each stored provider and hands it to the static setters. The
 * matching factory calls the same setters right after construction, so both routes write the two
 * fields in the same order.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthLineChartModel_MembersInjector
    implements MembersInjector<HealthLineChartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthLineChartModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthLineChartModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HealthLineChartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthLineChartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns with no null check; a null Gson is stored as given.
   */
  public static void injectMGson(HealthLineChartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthLineChartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
