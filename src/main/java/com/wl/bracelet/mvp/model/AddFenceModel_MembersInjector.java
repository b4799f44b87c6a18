/*
 * Fills the package-private mGson and mApplication fields of AddFenceModel. injectMembers reads
 * both values from the stored providers, while the static setters take them directly;
 * AddFenceModel_Factory calls the setters once the model is constructed.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFenceModel_MembersInjector implements MembersInjector<AddFenceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFenceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddFenceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddFenceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddFenceModel instance) {
    // The providers are asked anew on each call, so a second injection overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // This direct write needs the same package as AddFenceModel, and it does no null check.
  public static void injectMGson(AddFenceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddFenceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
