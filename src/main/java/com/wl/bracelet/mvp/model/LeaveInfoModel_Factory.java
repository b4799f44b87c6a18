/*
 * Builds LeaveInfoModel objects. get() calls the constructor with a repository manager from its
 * provider and then writes the Gson and Application fields through LeaveInfoModel_MembersInjector.
 * All three providers are queried on every get(), so each call returns a new model. create() just
 * stores the providers; newInstance runs only the constructor, leaving the two fields unset by
 * this class.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveInfoModel_Factory implements Factory<LeaveInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveInfoModel get() {
    LeaveInfoModel instance = new LeaveInfoModel(repositoryManagerProvider.get());
    // These fields are set after construction, so LeaveInfoModel's constructor runs with mGson and
    // mApplication still null.
    LeaveInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveInfoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LeaveInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaveInfoModel(repositoryManager);
  }
}
