/*
 * Creates NotificationModel objects: the constructor takes the repository manager from its
 * provider, and then Gson and Application are written through NotificationModel_MembersInjector's
 * static setters. A get call reads all three providers and returns a distinct model each time.
 * newInstance only calls the constructor, leaving the two injected fields null.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationModel_Factory implements Factory<NotificationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NotificationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotificationModel get() {
    NotificationModel instance = new NotificationModel(repositoryManagerProvider.get());
    // If a provider throws here, the partly built instance is discarded because it has not yet
    // been returned.
    NotificationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotificationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotificationModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
    // Just stores the providers; none is queried until get.
    return new NotificationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NotificationModel newInstance(IRepositoryManager repositoryManager) {
    return new NotificationModel(repositoryManager);
  }
}
