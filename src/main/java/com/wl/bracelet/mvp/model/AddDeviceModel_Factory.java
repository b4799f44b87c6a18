/*
 * Produces AddDeviceModel instances. get constructs the model with the repository manager that
 * bindDevice later uses, then fills its Gson and Application fields through
 * AddDeviceModel_MembersInjector's static setters. The providers are kept from construction and
 * asked again on each get, so every call returns a separate model.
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
public final class AddDeviceModel_Factory implements Factory<AddDeviceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddDeviceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddDeviceModel get() {
    // The constructor runs before the field writes, because those writes need the instance.
    AddDeviceModel instance = new AddDeviceModel(repositoryManagerProvider.get());
    AddDeviceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddDeviceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddDeviceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddDeviceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs here, so mGson and mApplication remain null; bindDevice still works,
  // since it uses only the repository manager.
  public static AddDeviceModel newInstance(IRepositoryManager repositoryManager) {
    return new AddDeviceModel(repositoryManager);
  }
}
