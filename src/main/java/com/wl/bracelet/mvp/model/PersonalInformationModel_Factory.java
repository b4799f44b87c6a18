/*
 * Builds PersonalInformationModel objects by constructing with the provided repository manager and
 * then setting Gson and Application through PersonalInformationModel_MembersInjector's static
 * setters. Each get call queries all three providers and returns a new model. newInstance runs
 * only the constructor, so its result has null Gson and Application until a members injector runs.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationModel_Factory implements Factory<PersonalInformationModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public PersonalInformationModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, 
      Provider<Gson> mGsonProvider, 
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersonalInformationModel get() {
    // The constructor must run before the setters, which write into the instance it returns.
    PersonalInformationModel instance = new PersonalInformationModel(repositoryManagerProvider.get());
    PersonalInformationModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersonalInformationModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersonalInformationModel_Factory create(
        Provider<IRepositoryManager> repositoryManagerProvider,
        Provider<Gson> mGsonProvider,
        Provider<Application> mApplicationProvider) {
    // Stores the providers only; nothing is created until get.
    return new PersonalInformationModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersonalInformationModel newInstance(IRepositoryManager repositoryManager) {
    return new PersonalInformationModel(repositoryManager);
  }
}
