/*
 * Sets the Gson and Application fields of an EquipmentManagementModel that already exists.
 * injectMembers reads each provider once and passes the value to the matching static setter.
 * EquipmentManagementModel_Factory calls the same setters after it constructs the model. Values
 * are stored as given, null included, and repeat injection overwrites the earlier ones.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentManagementModel_MembersInjector implements MembersInjector<EquipmentManagementModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentManagementModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EquipmentManagementModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EquipmentManagementModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EquipmentManagementModel instance) {
    // Each injectMembers call calls get on both providers again, so each call can store new
    // objects if the providers return new ones.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EquipmentManagementModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(EquipmentManagementModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
