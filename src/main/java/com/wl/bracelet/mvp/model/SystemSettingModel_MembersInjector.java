/*
 * Assigns the two injectable fields of a model that already exists, either together through
 * injectMembers or singly through static setters shared with the factory. Direct field access
 * works only because this class and the model share a package.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingModel_MembersInjector implements MembersInjector<SystemSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SystemSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SystemSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SystemSettingModel instance) {
    // Both providers are queried on each call, and their results replace whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without validation, so a null value is stored as null.
   */
  public static void injectMGson(SystemSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SystemSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
