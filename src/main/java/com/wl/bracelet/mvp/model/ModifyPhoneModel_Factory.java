/*
 * Builds ModifyPhoneModel objects: get constructs the model around the repository manager and then
 * writes Gson and Application through ModifyPhoneModel_MembersInjector. The providers supplied at
 * creation are stored in final fields and each is read once per get, in a fixed order, so every
 * call returns a freshly built model.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 注入
 */
public final class ModifyPhoneModel_Factory implements Factory<ModifyPhoneModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ModifyPhoneModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ModifyPhoneModel get() {
        // If a provider throws at this step or at the two setter steps after it, the partly filled
        // model is never returned.
        ModifyPhoneModel instance = new ModifyPhoneModel(repositoryManagerProvider.get());
        ModifyPhoneModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ModifyPhoneModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ModifyPhoneModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ModifyPhoneModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Runs only the constructor; use get, or set the fields afterwards, when Gson and Application
     * are needed.
     */
    public static ModifyPhoneModel newInstance(IRepositoryManager repositoryManager) {
        return new ModifyPhoneModel(repositoryManager);
    }
}
