/*
 * Hands out ReminderModel objects. Each get() builds one through the constructor, using the
 * repository manager provider, and then fills its Gson and Application fields with
 * ReminderModel_MembersInjector's static setters. The three providers are fixed when the factory
 * is constructed, and each get() queries all of them again.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReminderModel_Factory implements Factory<ReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReminderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReminderModel get() {
    // Construction comes first because the field setters need an existing instance to write into.
    ReminderModel instance = new ReminderModel(repositoryManagerProvider.get());
    ReminderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReminderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReminderModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ReminderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // The returned model has its Gson and Application fields left null.
  public static ReminderModel newInstance(IRepositoryManager repositoryManager) {
    return new ReminderModel(repositoryManager);
  }
}
