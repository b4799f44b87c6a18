/*
 * Builds an EditMonitorModel for injection. get creates a new model with the repository manager,
 * then sets its Gson and Application fields through EditMonitorModel_MembersInjector. create wraps
 * the three providers without calling them. Each later get call fetches a value from every
 * provider, so whether instances are shared depends on how those providers are scoped.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditMonitorModel_Factory implements Factory<EditMonitorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditMonitorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditMonitorModel get() {
    // The fields are set only after the constructor returns, so they are null during construction.
    EditMonitorModel instance = new EditMonitorModel(repositoryManagerProvider.get());
    EditMonitorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditMonitorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditMonitorModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditMonitorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; mGson and mApplication stay null until something injects them.
   */
  public static EditMonitorModel newInstance(IRepositoryManager repositoryManager) {
    return new EditMonitorModel(repositoryManager);
  }
}
