/*
 * Fills the two injected fields of an already constructed ModifyPhoneModel, its Gson and its
 * Application, from the providers held since construction. injectMembers takes one value from each
 * provider per call and hands it to the matching static setter. The static setters can also be
 * called directly with values obtained elsewhere.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneModel_MembersInjector implements MembersInjector<ModifyPhoneModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public ModifyPhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ModifyPhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ModifyPhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the caller must be in the same package; a null argument is
   * stored as given and a repeat call overwrites.
   */
  public static void injectMGson(ModifyPhoneModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ModifyPhoneModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
