/*
 * Assigns an AlarmConfigRuleActivityModel's Gson and Application fields. injectMembers pulls a
 * value from each held provider on every call and routes it through the static setters, which the
 * matching factory also calls directly after it constructs a model.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmConfigRuleActivityModel_MembersInjector implements MembersInjector<AlarmConfigRuleActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmConfigRuleActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AlarmConfigRuleActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmConfigRuleActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AlarmConfigRuleActivityModel instance) {
    // Gson is assigned before Application, and a null value from either provider is stored as
    // null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AlarmConfigRuleActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlarmConfigRuleActivityModel instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }
}
