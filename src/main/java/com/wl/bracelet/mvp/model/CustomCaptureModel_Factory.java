/*
 * Builds CustomCaptureModel objects for Dagger in two stages: construction with the repository
 * manager, then Gson and Application set through CustomCaptureModel_MembersInjector's static
 * setters. Because injection follows construction, the constructor cannot use those fields.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomCaptureModel_Factory implements Factory<CustomCaptureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomCaptureModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomCaptureModel get() {
    // A new model and new provider lookups come with every get call; this factory holds no
    // instance.
    CustomCaptureModel instance = new CustomCaptureModel(repositoryManagerProvider.get());
    CustomCaptureModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomCaptureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomCaptureModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomCaptureModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor alone, leaving mGson and mApplication null until something injects them.
   */
  public static CustomCaptureModel newInstance(IRepositoryManager repositoryManager) {
    return new CustomCaptureModel(repositoryManager);
  }
}
