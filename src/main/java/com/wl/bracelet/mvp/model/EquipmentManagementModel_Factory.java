package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds EquipmentManagementModel objects for injection. get makes a new model from the repository
 * manager, then uses EquipmentManagementModel_MembersInjector to set its Gson and Application
 * fields. Every get call fetches a value from each of the three providers, so whether instances
 * are shared depends on how those providers are scoped. newInstance runs only the constructor.
 */
public final class EquipmentManagementModel_Factory implements Factory<EquipmentManagementModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EquipmentManagementModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EquipmentManagementModel get() {
    // Construction comes first because the fields can only be set on an existing object; they
    // remain null inside the constructor.
    EquipmentManagementModel instance = new EquipmentManagementModel(repositoryManagerProvider.get());
    EquipmentManagementModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EquipmentManagementModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EquipmentManagementModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EquipmentManagementModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has null mGson and mApplication until a members injector or the caller sets them.
   */
  public static EquipmentManagementModel newInstance(IRepositoryManager repositoryManager) {
    return new EquipmentManagementModel(repositoryManager);
  }
}
