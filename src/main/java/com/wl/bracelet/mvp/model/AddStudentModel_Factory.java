/*
 * Creates AddStudentModel objects by constructing each one with a repository manager and then
 * filling its Gson and Application fields through AddStudentModel_MembersInjector's static
 * setters. The three providers are only stored when the factory is created and are not called
 * until get() runs. Each get() builds a new model and calls every provider again.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddStudentModel_Factory implements Factory<AddStudentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddStudentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddStudentModel get() {
    // Building the instance comes before field injection, and the two fields are null between
    // these lines.
    AddStudentModel instance = new AddStudentModel(repositoryManagerProvider.get());
    AddStudentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddStudentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddStudentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddStudentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the returned model's mGson and mApplication are null.
   */
  public static AddStudentModel newInstance(IRepositoryManager repositoryManager) {
    return new AddStudentModel(repositoryManager);
  }
}
