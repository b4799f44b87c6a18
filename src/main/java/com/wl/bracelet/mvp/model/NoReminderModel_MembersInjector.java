/*
 * Injects Gson and Application into a NoReminderModel that has already been constructed. The
 * providers are stored once. Each injectMembers call asks each provider once and passes the value
 * to the static setter for the same field, the same setters the factory uses.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoReminderModel_MembersInjector implements MembersInjector<NoReminderModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NoReminderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<NoReminderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new NoReminderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(NoReminderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(NoReminderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns without checks, so calling it again replaces the previous Application reference.
   */
  public static void injectMApplication(NoReminderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
