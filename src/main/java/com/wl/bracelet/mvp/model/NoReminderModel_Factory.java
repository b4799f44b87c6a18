/*
 * Produces NoReminderModel objects by calling the constructor with the repository manager from its
 * provider. It then sets Gson and Application through NoReminderModel_MembersInjector's static
 * setters. Each get call reads all three providers and builds a separate model. create only wraps
 * the providers, and newInstance skips field injection, leaving Gson and Application null.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoReminderModel_Factory implements Factory<NoReminderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NoReminderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NoReminderModel get() {
    // The repository manager is the only constructor argument; the other two providers are read
    // only after the object exists.
    NoReminderModel instance = new NoReminderModel(repositoryManagerProvider.get());
    NoReminderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NoReminderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NoReminderModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
    return new NoReminderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NoReminderModel newInstance(IRepositoryManager repositoryManager) {
    return new NoReminderModel(repositoryManager);
  }
}
