/*
 * Fills the Gson and Application fields of a SecurityGuardModel that already exists. injectMembers
 * uses its two providers, while the static setters take values passed by the caller;
 * SecurityGuardModel_Factory calls those setters right after the constructor.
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
public final class SecurityGuardModel_MembersInjector implements MembersInjector<SecurityGuardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecurityGuardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SecurityGuardModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecurityGuardModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SecurityGuardModel instance) {
    // Each call fetches new values from both providers and overwrites the fields, even if they
    // were set before.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(SecurityGuardModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(SecurityGuardModel instance, Application mApplication) {
    // This is a bare field write with no null check.
    instance.mApplication = mApplication;
  }
}
