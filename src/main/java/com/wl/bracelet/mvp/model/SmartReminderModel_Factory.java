/*
 * Creates models by passing the repository manager to the constructor, then setting the Gson and
 * Application fields through the members injector's static setters. The providers are kept from
 * construction and queried on every get call, so each call builds a new model object. Whether the
 * dependencies inside it are shared depends on the providers.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartReminderModel_Factory implements Factory<SmartReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SmartReminderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SmartReminderModel get() {
    // Construction comes before field injection, because the setters need a live instance.
    SmartReminderModel instance = new SmartReminderModel(repositoryManagerProvider.get());
    SmartReminderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SmartReminderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no dependency is fetched until get runs.
   */
  public static SmartReminderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SmartReminderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so Gson and Application remain null on the returned model.
   */
  public static SmartReminderModel newInstance(IRepositoryManager repositoryManager) {
    return new SmartReminderModel(repositoryManager);
  }
}
