/*
 * Supplies AlarmMessageModel instances by constructing each one with a repository manager and then
 * setting its Gson and Application fields through AlarmMessageModel_MembersInjector's static
 * setters. The providers are only kept when the factory is built and are not resolved until get().
 * Every get() call yields a new model and calls each provider once more.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmMessageModel_Factory implements Factory<AlarmMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmMessageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmMessageModel get() {
    // Construction has to happen before the fields are assigned, and both fields remain null until
    // the next two lines.
    AlarmMessageModel instance = new AlarmMessageModel(repositoryManagerProvider.get());
    AlarmMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the Gson and Application fields of the result are null.
   */
  public static AlarmMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmMessageModel(repositoryManager);
  }
}
