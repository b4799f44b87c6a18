/*
 * Creates AddFenceModel instances. get constructs the model with the repository manager, which
 * addGeoFence uses to reach UserService, then sets its Gson and Application fields via
 * AddFenceModel_MembersInjector's static setters. Providers are stored once and queried on every
 * get, so each call hands back a new model.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddFenceModel_Factory implements Factory<AddFenceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddFenceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddFenceModel get() {
    // Construction comes before the field writes, since the setters need an existing instance.
    AddFenceModel instance = new AddFenceModel(repositoryManagerProvider.get());
    AddFenceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddFenceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddFenceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddFenceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, leaving mGson and mApplication null; addGeoFence
  // does not depend on either field.
  public static AddFenceModel newInstance(IRepositoryManager repositoryManager) {
    return new AddFenceModel(repositoryManager);
  }
}
