/*
 * Builds MedicalHistoryModel objects: get creates the model with the repository manager, whose
 * user service later serves getHealthWeek, and then fills the Gson and Application fields through
 * MedicalHistoryModel_MembersInjector. The providers are fixed at creation and read anew on each
 * get, in the order repository manager, Gson, Application, so each call yields a separate model.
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
public final class MedicalHistoryModel_Factory implements Factory<MedicalHistoryModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MedicalHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public MedicalHistoryModel get() {
        // Field injection cannot come before this line, because the setters need the constructed
        // instance to write into.
        MedicalHistoryModel instance = new MedicalHistoryModel(repositoryManagerProvider.get());
        MedicalHistoryModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        MedicalHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static MedicalHistoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MedicalHistoryModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Leaves Gson and Application unset, unlike get; a caller using this path has to assign them
     * itself if they are wanted.
     */
    public static MedicalHistoryModel newInstance(IRepositoryManager repositoryManager) {
        return new MedicalHistoryModel(repositoryManager);
    }
}
