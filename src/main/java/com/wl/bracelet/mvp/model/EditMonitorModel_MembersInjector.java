/*
 * Sets the Gson and Application fields on an existing EditMonitorModel. injectMembers pulls one
 * value from each stored provider and hands it to the two static setters. EditMonitorModel_Factory
 * also calls those setters directly. A null from a provider is written as null, and a second
 * injection replaces the earlier values.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMonitorModel_MembersInjector implements MembersInjector<EditMonitorModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditMonitorModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditMonitorModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditMonitorModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditMonitorModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly with no check; it is the same path the factory uses after
   * construction.
   */
  public static void injectMGson(EditMonitorModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EditMonitorModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
