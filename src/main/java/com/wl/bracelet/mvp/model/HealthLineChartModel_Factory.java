/*
 * Builds HealthLineChartModel objects on request. get() runs the constructor with a repository
 * manager from its provider, then fills the Gson and Application fields through
 * HealthLineChartModel_MembersInjector. The three providers are stored once and queried again on
 * each get(), so each call returns a new model. newInstance only runs the constructor and leaves
 * field filling to the caller.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthLineChartModel_Factory implements Factory<HealthLineChartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthLineChartModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthLineChartModel get() {
    HealthLineChartModel instance = new HealthLineChartModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the model's constructor cannot rely on
    // Gson or Application.
    HealthLineChartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthLineChartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthLineChartModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthLineChartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthLineChartModel newInstance(IRepositoryManager repositoryManager) {
    return new HealthLineChartModel(repositoryManager);
  }
}
