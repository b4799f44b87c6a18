/*
 * Sets the Gson and Application fields on an already built PersonalInformationModel. injectMembers
 * reads one value from each stored provider per call and passes it to the matching static setter.
 * These are the same setters the factory calls after construction.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationModel_MembersInjector implements MembersInjector<PersonalInformationModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PersonalInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersonalInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersonalInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersonalInformationModel instance) {
    // The order is Gson, then Application, so a provider that throws leaves the fields after it
    // unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, with no null check; a repeat call overwrites the
   * earlier value.
   */
  public static void injectMGson(PersonalInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersonalInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
