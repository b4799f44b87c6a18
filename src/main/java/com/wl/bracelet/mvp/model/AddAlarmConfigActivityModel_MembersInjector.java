/*
 * Writes the package-private mGson and mApplication fields of AddAlarmConfigActivityModel.
 * injectMembers pulls both values from the stored providers, while the static setters take them
 * directly; the factory uses the setters right after constructing the model.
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
public final class AddAlarmConfigActivityModel_MembersInjector implements MembersInjector<AddAlarmConfigActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAlarmConfigActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddAlarmConfigActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAlarmConfigActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddAlarmConfigActivityModel instance) {
    // Each call queries the providers again, so repeated injection overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  // The value is assigned without a null check, so a null argument leaves the field null.
  public static void injectMGson(AddAlarmConfigActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddAlarmConfigActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
