/*
 * Builds MonitorModel instances in two steps: the constructor receives the repository manager,
 * then the Gson and Application fields are set through MonitorModel_MembersInjector's static
 * setters. Every get call asks all three providers again and returns a new model object.
 * newInstance runs only the constructor, so a model from it keeps null Gson and Application until
 * a members injector fills them.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorModel_Factory implements Factory<MonitorModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public MonitorModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MonitorModel get() {
    MonitorModel instance = new MonitorModel(repositoryManagerProvider.get());
    // Field injection must follow construction because the setters write into the instance the
    // constructor just returned.
    MonitorModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MonitorModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MonitorModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
    return new MonitorModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static MonitorModel newInstance(IRepositoryManager repositoryManager) {
    return new MonitorModel(repositoryManager);
  }
}
