/*
 * Creates ModifyEquipmentModel objects in two stages: the constructor receives the repository
 * manager, and then ModifyEquipmentModel_MembersInjector's static setters store Gson and
 * Application. All three providers are held from creation and consulted again on each get, so
 * every call produces a new model rather than handing back an earlier one.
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
public final class ModifyEquipmentModel_Factory implements Factory<ModifyEquipmentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ModifyEquipmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ModifyEquipmentModel get() {
        // The instance has to exist before its fields can be written, which is why construction
        // comes first.
        ModifyEquipmentModel instance = new ModifyEquipmentModel(repositoryManagerProvider.get());
        ModifyEquipmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ModifyEquipmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ModifyEquipmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ModifyEquipmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns a model built from the constructor alone; Gson and Application are left unset.
     */
    public static ModifyEquipmentModel newInstance(IRepositoryManager repositoryManager) {
        return new ModifyEquipmentModel(repositoryManager);
    }
}
