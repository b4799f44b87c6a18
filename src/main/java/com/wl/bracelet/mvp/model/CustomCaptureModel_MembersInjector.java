/*
 * Writes Gson and Application into an existing CustomCaptureModel. injectMembers reads the
 * providers held here; the static setters take direct values and are what the factory calls after
 * building the model.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomCaptureModel_MembersInjector
    implements MembersInjector<CustomCaptureModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomCaptureModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomCaptureModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomCaptureModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomCaptureModel instance) {
    // Each call asks each provider once and sets Gson before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no validation, so null is stored as passed.
   */
  public static void injectMGson(CustomCaptureModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CustomCaptureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
