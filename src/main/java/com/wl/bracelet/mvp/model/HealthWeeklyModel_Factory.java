/*
 * Constructs HealthWeeklyModel objects for injection. get() runs the constructor with a repository
 * manager from its provider, then writes the Gson and Application fields via
 * HealthWeeklyModel_MembersInjector. The providers are kept from construction and asked for values
 * on each get(), so no model is shared between calls. create() is a static wrapper around the
 * constructor, and newInstance builds a model without filling those two fields.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthWeeklyModel_Factory implements Factory<HealthWeeklyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HealthWeeklyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public HealthWeeklyModel get() {
    HealthWeeklyModel instance = new HealthWeeklyModel(repositoryManagerProvider.get());
    // Gson is written before Application, matching the order used by injectMembers.
    HealthWeeklyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    HealthWeeklyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static HealthWeeklyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new HealthWeeklyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static HealthWeeklyModel newInstance(IRepositoryManager repositoryManager) {
    return new HealthWeeklyModel(repositoryManager);
  }
}
