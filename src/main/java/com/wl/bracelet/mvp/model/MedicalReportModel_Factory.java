/*
 * Makes MedicalReportModel objects by constructing each one with the repository manager and then
 * writing Gson and Application into it through MedicalReportModel_MembersInjector. The factory
 * keeps the three providers it was given and queries all of them on every get call, so two calls
 * return two distinct models.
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
public final class MedicalReportModel_Factory implements Factory<MedicalReportModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MedicalReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MedicalReportModel get() {
        // The repository manager provider is read first; the Gson and Application providers are
        // read only after the model exists.
        MedicalReportModel instance = new MedicalReportModel(repositoryManagerProvider.get());
        MedicalReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MedicalReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MedicalReportModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MedicalReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Bypasses the providers entirely and returns a model with its two injected fields still
     * unset.
     */
    public static MedicalReportModel newInstance(IRepositoryManager repositoryManager) {
        return new MedicalReportModel(repositoryManager);
    }
}
