/*
 * Writes the two injectable model fields, either together through injectMembers or singly through
 * static setters that the factory reuses after construction. Direct access to the fields depends
 * on this class sitting in the model's package.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartReminderModel_MembersInjector implements MembersInjector<SmartReminderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SmartReminderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SmartReminderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SmartReminderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SmartReminderModel instance) {
    // Fresh values come from both providers on every call and replace any earlier field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns without checking, so a null argument leaves the field null.
   */
  public static void injectMGson(SmartReminderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SmartReminderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
