/*
 * Sets Gson and Application on a ModifyEquipmentModel that has already been constructed.
 * injectMembers asks each of its two stored providers for a value on every call and hands it to
 * the matching static setter. The setters are also reachable without an injector instance, which
 * is how ModifyEquipmentModel_Factory uses them.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class ModifyEquipmentModel_MembersInjector implements MembersInjector<ModifyEquipmentModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public ModifyEquipmentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ModifyEquipmentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new ModifyEquipmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ModifyEquipmentModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Overwrites any earlier value; null passes through unchanged.
     */
    public static void injectMGson(ModifyEquipmentModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ModifyEquipmentModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
