/*
 * Builds AddReminderModel instances for Dagger. get() first constructs the model with a repository
 * manager from its provider, then fills the Gson and Application fields through the members
 * injector's static setters. Every get() asks all three providers again, so whether two models
 * share these values depends on how those providers are scoped.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReminderModel_Factory implements Factory<AddReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddReminderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddReminderModel get() {
    // The constructor has to run first because the field setters need an existing instance, and
    // the fields stay null until the next two lines run.
    AddReminderModel instance = new AddReminderModel(repositoryManagerProvider.get());
    AddReminderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddReminderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddReminderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddReminderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor, so mGson and mApplication stay null unless they are set afterwards.
   */
  public static AddReminderModel newInstance(IRepositoryManager repositoryManager) {
    return new AddReminderModel(repositoryManager);
  }
}
