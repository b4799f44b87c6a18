/*
 * Creates AddAlarmConfigActivityModel objects. get calls the constructor with the repository
 * manager, whose Retrofit services back the model's createRule and editRule, and then sets the
 * Gson and Application fields through the members injector's static setters. Nothing is cached, so
 * each get call yields a fresh model built from the current provider values.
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
public final class AddAlarmConfigActivityModel_Factory implements Factory<AddAlarmConfigActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddAlarmConfigActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddAlarmConfigActivityModel get() {
    // The repository manager is passed at construction, and the two fields can only be written
    // once the instance exists.
    AddAlarmConfigActivityModel instance = new AddAlarmConfigActivityModel(repositoryManagerProvider.get());
    AddAlarmConfigActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddAlarmConfigActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddAlarmConfigActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddAlarmConfigActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  // Returns a model whose mGson and mApplication stay null because no setter runs. Its rule calls
  // read only the repository manager, not these fields.
  public static AddAlarmConfigActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new AddAlarmConfigActivityModel(repositoryManager);
  }
}
