/*
 * Produces LeaveRecordModel objects. get() constructs one with a repository manager from its
 * provider, then writes the Gson and Application fields through LeaveRecordModel_MembersInjector.
 * The three providers are kept from construction and asked for values on each get(), so no two
 * calls share a model. create() is a static wrapper over the constructor, and newInstance builds a
 * model without setting those two fields.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveRecordModel_Factory implements Factory<LeaveRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaveRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaveRecordModel get() {
    LeaveRecordModel instance = new LeaveRecordModel(repositoryManagerProvider.get());
    // This runs after construction, so the constructor cannot depend on Gson or Application.
    LeaveRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LeaveRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaveRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaveRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LeaveRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaveRecordModel(repositoryManager);
  }
}
