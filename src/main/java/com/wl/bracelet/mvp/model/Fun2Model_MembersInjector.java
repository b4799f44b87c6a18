/*
 * Sets the Gson and Application fields of an existing Fun2Model. injectMembers takes one value
 * from each provider and hands it to the two static setters. Fun2Model_Factory also calls these
 * setters right after construction. Values are written as given, null included, and a second
 * injection replaces the earlier ones.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fun2Model_MembersInjector implements MembersInjector<Fun2Model> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Fun2Model_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<Fun2Model> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new Fun2Model_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(Fun2Model instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct field assignment, the same step the factory uses for each model it builds.
   */
  public static void injectMGson(Fun2Model instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(Fun2Model instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
