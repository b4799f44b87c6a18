/*
 * Builds AlarmMsgModel instances. get() constructs the model with a repository manager from its
 * provider, then injects Gson and Application through AlarmMsgModel_MembersInjector's static
 * setters. The three providers are stored at creation and called afresh on every get(), so every
 * call produces a separate model.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmMsgModel_Factory implements Factory<AlarmMsgModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmMsgModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmMsgModel get() {
    // The model is created first because the setters below need an instance, and its fields are
    // null until they run.
    AlarmMsgModel instance = new AlarmMsgModel(repositoryManagerProvider.get());
    AlarmMsgModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmMsgModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AlarmMsgModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmMsgModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving mGson and mApplication null on the returned model.
   */
  public static AlarmMsgModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmMsgModel(repositoryManager);
  }
}
