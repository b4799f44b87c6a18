/*
 * Produces AlarmConfigRuleActivityModel instances. get() calls the constructor with the repository
 * manager from its provider, then sets the Gson and Application fields through the members
 * injector's static setters before returning. Each call to get() asks every provider again and
 * returns a new object, so any sharing of Gson or Application comes from the providers' own
 * scoping.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmConfigRuleActivityModel_Factory implements Factory<AlarmConfigRuleActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AlarmConfigRuleActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlarmConfigRuleActivityModel get() {
    // The object must exist before its fields can be assigned, so construction precedes the two
    // setter calls below.
    AlarmConfigRuleActivityModel instance = new AlarmConfigRuleActivityModel(repositoryManagerProvider.get());
    AlarmConfigRuleActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlarmConfigRuleActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers, and none of them is resolved until get() is called.
   */
  public static AlarmConfigRuleActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlarmConfigRuleActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model without field injection, leaving mGson and mApplication null.
   */
  public static AlarmConfigRuleActivityModel newInstance(IRepositoryManager repositoryManager) {
    return new AlarmConfigRuleActivityModel(repositoryManager);
  }
}
