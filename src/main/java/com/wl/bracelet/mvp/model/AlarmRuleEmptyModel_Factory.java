/*
 * Builds AlarmRuleEmptyModel objects for Dagger: get constructs the model with the repository
 * manager, then hands the Gson and Application values to the static setters of
 * AlarmRuleEmptyModel_MembersInjector. Construction comes first, so the constructor runs while
 * mGson and mApplication are still unset.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmRuleEmptyModel_Factory implements Factory<AlarmRuleEmptyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmRuleEmptyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmRuleEmptyModel get() {
    // Each get call builds a new model and asks every provider again; this factory keeps no
    // instance.
    AlarmRuleEmptyModel instance = new AlarmRuleEmptyModel(repositoryManagerProvider.get());
    AlarmRuleEmptyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmRuleEmptyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmRuleEmptyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmRuleEmptyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model has mGson and mApplication unset until a caller
   * injects them.
   */
  public static AlarmRuleEmptyModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmRuleEmptyModel(repositoryManager);
  }
}
