/*
 * Produces ChildManagementModel objects for Dagger by constructing the model with the repository
 * manager and then calling ChildManagementModel_MembersInjector's static setters for Gson and
 * Application. Since those setters run after construction, the constructor sees both fields unset.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildManagementModel_Factory implements Factory<ChildManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChildManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChildManagementModel get() {
    // get keeps no instance: each call constructs another model and asks every provider again.
    ChildManagementModel instance = new ChildManagementModel(repositoryManagerProvider.get());
    ChildManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChildManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChildManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChildManagementModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs, so mGson and mApplication stay null until they are injected
   * separately.
   */
  public static ChildManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new ChildManagementModel(repositoryManager);
  }
}
