/*
 * Creates HealthModel objects. get() calls the constructor with the repository manager, then sets
 * the Gson and Application fields through HealthModel_MembersInjector's static setters. Each get()
 * builds a new model and queries all three providers again, while create() only stores them.
 * newInstance returns a model whose two injected fields this class has not set.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthModel_Factory implements Factory<HealthModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthModel get() {
    HealthModel instance = new HealthModel(repositoryManagerProvider.get());
    // This must follow construction; HealthModel's constructor runs while mGson and mApplication
    // are still null.
    HealthModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthModel newInstance(IRepositoryManager repositoryManager) {
    return new HealthModel(repositoryManager);
  }
}
