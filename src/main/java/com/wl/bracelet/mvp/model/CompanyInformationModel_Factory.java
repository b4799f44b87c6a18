/*
 * Constructs CompanyInformationModel objects for Dagger: the repository manager goes to the
 * constructor, then CompanyInformationModel_MembersInjector's static setters store Gson and
 * Application. The order means the constructor runs before either field is set.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInformationModel_Factory implements Factory<CompanyInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompanyInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompanyInformationModel get() {
    // Each get call creates a separate model and repeats every provider lookup, because nothing is
    // cached here.
    CompanyInformationModel instance = new CompanyInformationModel(repositoryManagerProvider.get());
    CompanyInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompanyInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompanyInformationModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompanyInformationModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the model's Gson and Application stay null until injected
   * later.
   */
  public static CompanyInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new CompanyInformationModel(repositoryManager);
  }
}
