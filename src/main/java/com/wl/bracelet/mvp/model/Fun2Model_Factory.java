package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Fun2Model for injection. get makes a new model from the repository manager, then sets
 * Gson and Application through Fun2Model_MembersInjector. create stores the providers without
 * calling them. Each get call draws one value from each of the three providers, so whether
 * instances are shared depends on how those providers are scoped. newInstance runs only the
 * constructor.
 */
public final class Fun2Model_Factory implements Factory<Fun2Model> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public Fun2Model_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public Fun2Model get() {
    // Fields can only be set once the object exists, so they are still null while the constructor
    // runs.
    Fun2Model instance = new Fun2Model(repositoryManagerProvider.get());
    Fun2Model_MembersInjector.injectMGson(instance, mGsonProvider.get());
    Fun2Model_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static Fun2Model_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new Fun2Model_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The caller must inject mGson and mApplication afterwards; both start as null.
   */
  public static Fun2Model newInstance(IRepositoryManager repositoryManager) {
    return new Fun2Model(repositoryManager);
  }
}
