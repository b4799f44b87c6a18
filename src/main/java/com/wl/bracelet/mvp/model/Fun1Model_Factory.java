package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Fun1Model for injection. get creates a new model from the repository manager, then sets
 * Gson and Application through Fun1Model_MembersInjector. create only stores the three providers.
 * Every get call fetches a value from each provider, so whether instances are shared depends on
 * how those providers are scoped. newInstance skips the field step.
 */
public final class Fun1Model_Factory implements Factory<Fun1Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Fun1Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Fun1Model get() {
    // The constructor finishes before either field is set, so both fields are null inside it.
    Fun1Model instance = new Fun1Model(repositoryManagerProvider.get());
    Fun1Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Fun1Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Fun1Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Fun1Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned has null mGson and mApplication until something injects them.
   */
  public static Fun1Model newInstance(IRepositoryManager repositoryManager) {
    return new Fun1Model(repositoryManager);
  }
}
