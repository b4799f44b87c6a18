/*
 * Sets the Gson and Application fields of a HealthWeeklyModel built elsewhere. injectMembers reads
 * each provider once per call and routes the values through two static setters.
 * HealthWeeklyModel_Factory uses the same setters, so a change to how a field is written belongs
 * in one place.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthWeeklyModel_MembersInjector implements MembersInjector<HealthWeeklyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthWeeklyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HealthWeeklyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HealthWeeklyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HealthWeeklyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment; the value is not checked and replaces any earlier one.
   */
  public static void injectMGson(HealthWeeklyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(HealthWeeklyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
