/*
 * Produces AddMonitorModel instances. get constructs the model with the repository manager that
 * settingSos relies on, then fills the Gson and Application fields through
 * AddMonitorModel_MembersInjector's static setters. The three providers are held from construction
 * and queried again on each get, so every call returns a distinct model.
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
public final class AddMonitorModel_Factory implements Factory<AddMonitorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddMonitorModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddMonitorModel get() {
    // The instance must exist before its fields can be set, which is why construction comes first.
    AddMonitorModel instance = new AddMonitorModel(repositoryManagerProvider.get());
    AddMonitorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddMonitorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddMonitorModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddMonitorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Only the constructor runs, so mGson and mApplication stay null; settingSos uses just the
  // repository manager and is unaffected.
  public static AddMonitorModel newInstance(IRepositoryManager repositoryManager) {
    return new AddMonitorModel(repositoryManager);
  }
}
