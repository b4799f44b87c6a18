/*
 * Creates models by passing the repository manager to the constructor, then setting Gson and
 * Application through the members injector's static setters. The three providers are kept from
 * construction and asked again on each get call, so every call builds a new model object.
 * newInstance builds a model without field injection, leaving those fields null.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInformationModel_Factory implements Factory<UserInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public UserInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UserInformationModel get() {
    // The instance must be built before its fields can be injected, hence the order.
    UserInformationModel instance = new UserInformationModel(repositoryManagerProvider.get());
    UserInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UserInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; dependencies are fetched lazily in get.
   */
  public static UserInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UserInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor only; injected fields are not set.
   */
  public static UserInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new UserInformationModel(repositoryManager);
  }
}
