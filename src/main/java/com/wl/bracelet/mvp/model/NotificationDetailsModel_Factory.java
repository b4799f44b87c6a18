/*
 * Builds NotificationDetailsModel in a fixed sequence: the constructor with the provided
 * repository manager, then Gson, then Application, through the static setters of
 * NotificationDetailsModel_MembersInjector. Each get call makes a new model and asks every
 * provider again. newInstance performs only the first step, so its result keeps null Gson and
 * Application fields until they are injected separately.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationDetailsModel_Factory implements Factory<NotificationDetailsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public NotificationDetailsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public NotificationDetailsModel get() {
    // Construction comes first because the setters need an instance to write into.
    NotificationDetailsModel instance = new NotificationDetailsModel(repositoryManagerProvider.get());
    NotificationDetailsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    NotificationDetailsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static NotificationDetailsModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
    // Only stores the providers; no provider is read until get is called.
    return new NotificationDetailsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static NotificationDetailsModel newInstance(IRepositoryManager repositoryManager) {
    return new NotificationDetailsModel(repositoryManager);
  }
}
