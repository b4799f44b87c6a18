/*
 * Builds models by constructor-injecting the repository manager, then setting Gson and Application
 * through the members injector's static setters. Every get call asks the three stored providers
 * again and creates a new model object. create wraps the providers for later use, and newInstance
 * builds a model without any field injection.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemSettingModel_Factory implements Factory<SystemSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SystemSettingModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SystemSettingModel get() {
    // Constructor injection has to come before the field setters, which need an instance to write
    // to.
    SystemSettingModel instance = new SystemSettingModel(repositoryManagerProvider.get());
    SystemSettingModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SystemSettingModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SystemSettingModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SystemSettingModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so both fields of the returned model are null.
   */
  public static SystemSettingModel newInstance(IRepositoryManager repositoryManager) {
    return new SystemSettingModel(repositoryManager);
  }
}
