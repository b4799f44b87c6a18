/*
 * Builds models in two steps. The repository manager goes into the constructor, then the Gson and
 * Application fields are set through the members injector's static setters. The three providers
 * are stored at construction and asked again on every get call, so whether callers share objects
 * is up to those providers.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWeekModel_Factory implements Factory<SelectWeekModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectWeekModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectWeekModel get() {
    // The constructor has to run first because the field setters need an existing instance to
    // write into.
    SelectWeekModel instance = new SelectWeekModel(repositoryManagerProvider.get());
    SelectWeekModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SelectWeekModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the given providers; nothing is resolved until get is
   * called.
   */
  public static SelectWeekModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectWeekModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the returned model's Gson and Application fields stay null
   * unless they are injected separately.
   */
  public static SelectWeekModel newInstance(IRepositoryManager repositoryManager) {
    return new SelectWeekModel(repositoryManager);
  }
}
