/*
 * Fills the Gson and Application fields of an existing model, either together through
 * injectMembers or one at a time through static setters that the factory calls after construction.
 * Writing the package-private fields directly depends on this class being in the model's package.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationModel_MembersInjector implements MembersInjector<UserInformationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInformationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UserInformationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UserInformationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UserInformationModel instance) {
    // Every call fetches fresh values from both providers and replaces the current field values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment; a null argument is stored unchanged.
   */
  public static void injectMGson(UserInformationModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UserInformationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
