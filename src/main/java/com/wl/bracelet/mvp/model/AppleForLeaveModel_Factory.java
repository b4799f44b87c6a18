/*
 * Creates AppleForLeaveModel objects for Dagger in two stages: the constructor receives the
 * repository manager, then AppleForLeaveModel_MembersInjector's static setters store Gson and
 * Application. Because the fields are filled only after construction, the constructor cannot rely
 * on them.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleForLeaveModel_Factory implements Factory<AppleForLeaveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AppleForLeaveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppleForLeaveModel get() {
    // Nothing is cached here, so every get call yields a distinct model built from fresh provider
    // lookups.
    AppleForLeaveModel instance = new AppleForLeaveModel(repositoryManagerProvider.get());
    AppleForLeaveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AppleForLeaveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppleForLeaveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AppleForLeaveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only, with no field injection; mGson and mApplication remain null unless set
   * afterwards through the injector.
   */
  public static AppleForLeaveModel newInstance(IRepositoryManager repositoryManager) {
    return new AppleForLeaveModel(repositoryManager);
  }
}
