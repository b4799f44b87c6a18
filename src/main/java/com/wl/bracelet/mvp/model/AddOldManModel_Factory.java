/*
 * Creates AddOldManModel instances. get constructs the model with the repository manager that
 * addStudent and uploadImage use, then sets its Gson and Application fields through
 * AddOldManModel_MembersInjector's static setters. The providers are kept from construction and
 * queried on every get, so each call yields a new model.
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
public final class AddOldManModel_Factory implements Factory<AddOldManModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddOldManModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddOldManModel get() {
    // Construction comes before the field writes, because the setters need the instance to exist.
    AddOldManModel instance = new AddOldManModel(repositoryManagerProvider.get());
    AddOldManModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddOldManModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddOldManModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddOldManModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Builds the model without field injection, leaving mGson and mApplication null; the two service
  // calls use only the repository manager.
  public static AddOldManModel newInstance(IRepositoryManager repositoryManager) {
    return new AddOldManModel(repositoryManager);
  }
}
