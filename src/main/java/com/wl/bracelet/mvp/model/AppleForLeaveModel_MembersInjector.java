/*
 * Fills the Gson and Application fields of an existing AppleForLeaveModel. injectMembers reads the
 * two stored providers, while the static setters take the values directly and are what the factory
 * uses after constructing the model.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppleForLeaveModel_MembersInjector
    implements MembersInjector<AppleForLeaveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppleForLeaveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppleForLeaveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AppleForLeaveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AppleForLeaveModel instance) {
    // One provider lookup per field per call, with Gson assigned before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the argument straight into the field without checking it, so null is stored as given.
   */
  public static void injectMGson(AppleForLeaveModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AppleForLeaveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
