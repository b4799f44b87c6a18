/*
 * Fills an AddStudentModel's Gson and Application fields. injectMembers gets one value from each
 * stored provider per call and passes it to the static setters, and the factory reuses those
 * setters after building the model itself.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentModel_MembersInjector implements MembersInjector<AddStudentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddStudentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddStudentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddStudentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddStudentModel instance) {
    // The order is Gson first, then Application, and null values are written through without a
    // check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddStudentModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddStudentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
