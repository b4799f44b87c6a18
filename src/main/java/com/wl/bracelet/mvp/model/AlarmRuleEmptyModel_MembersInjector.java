/*
 * Sets the Gson and Application fields of an already built AlarmRuleEmptyModel. Values come either
 * from the two providers held here, through injectMembers, or as arguments to the static setters,
 * which the factory calls directly.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmRuleEmptyModel_MembersInjector
    implements MembersInjector<AlarmRuleEmptyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmRuleEmptyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmRuleEmptyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AlarmRuleEmptyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmRuleEmptyModel instance) {
    // Each call pulls a fresh value from each provider, and Gson is written before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument clears the field.
   */
  public static void injectMGson(AlarmRuleEmptyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmRuleEmptyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
