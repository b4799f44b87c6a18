/*
 * Builds SecurityGuardModel objects for injection. get() constructs one with the repository
 * manager from its provider, then fills the Gson and Application fields with
 * SecurityGuardModel_MembersInjector's static setters before returning it. All three providers are
 * held in final fields and asked again on each get(), so the factory keeps no instance of its own.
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
public final class SecurityGuardModel_Factory implements Factory<SecurityGuardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SecurityGuardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SecurityGuardModel get() {
    // Constructor injection must happen first, since the setters below write into this instance.
    SecurityGuardModel instance = new SecurityGuardModel(repositoryManagerProvider.get());
    SecurityGuardModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    SecurityGuardModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SecurityGuardModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SecurityGuardModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static SecurityGuardModel newInstance(IRepositoryManager repositoryManager) {
    // Only the constructor runs, which leaves mGson and mApplication null.
    return new SecurityGuardModel(repositoryManager);
  }
}
