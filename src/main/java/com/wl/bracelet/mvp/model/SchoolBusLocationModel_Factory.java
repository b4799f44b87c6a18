/*
 * Creates SchoolBusLocationModel objects. get() builds one from the repository manager provider
 * and then sets its Gson and Application fields through SchoolBusLocationModel_MembersInjector's
 * static setters, so the returned model is fully injected. create bundles three providers into a
 * new factory, and newInstance calls only the constructor.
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
public final class SchoolBusLocationModel_Factory implements Factory<SchoolBusLocationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SchoolBusLocationModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SchoolBusLocationModel get() {
    // Each get() builds a new model, and the factory itself caches nothing.
    SchoolBusLocationModel instance = new SchoolBusLocationModel(repositoryManagerProvider.get());
    SchoolBusLocationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // The field setters run only after the constructor has returned, so the constructor cannot
    // read mGson or mApplication.
    SchoolBusLocationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SchoolBusLocationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SchoolBusLocationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SchoolBusLocationModel newInstance(IRepositoryManager repositoryManager) {
    return new SchoolBusLocationModel(repositoryManager);
  }
}
