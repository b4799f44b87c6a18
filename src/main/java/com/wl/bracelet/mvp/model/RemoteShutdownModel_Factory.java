/*
 * Supplies RemoteShutdownModel objects. get() calls the constructor with a repository manager
 * taken from its provider, then fills the Gson and Application fields with
 * RemoteShutdownModel_MembersInjector's static setters. create wraps the three providers in a new
 * factory, and newInstance builds a bare model from a repository manager without touching those
 * fields.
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
public final class RemoteShutdownModel_Factory implements Factory<RemoteShutdownModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RemoteShutdownModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RemoteShutdownModel get() {
    // The repository manager is the only constructor argument, and it is handed on to the base
    // model through super.
    RemoteShutdownModel instance = new RemoteShutdownModel(repositoryManagerProvider.get());
    RemoteShutdownModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RemoteShutdownModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RemoteShutdownModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RemoteShutdownModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static RemoteShutdownModel newInstance(IRepositoryManager repositoryManager) {
    // The result has null mGson and mApplication until it is injected.
    return new RemoteShutdownModel(repositoryManager);
  }
}
