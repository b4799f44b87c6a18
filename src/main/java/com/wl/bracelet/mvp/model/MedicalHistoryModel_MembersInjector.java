/*
 * Assigns the injected Gson and Application fields of an existing MedicalHistoryModel.
 * injectMembers calls each stored provider once per invocation and writes the results in
 * Gson-then-Application order through the public static setters. Those setters let a creator that
 * already holds the values, such as MedicalHistoryModel_Factory, skip this object.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class MedicalHistoryModel_MembersInjector implements MembersInjector<MedicalHistoryModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MedicalHistoryModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MedicalHistoryModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MedicalHistoryModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MedicalHistoryModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment: a null argument is stored as it is.
     */
    public static void injectMGson(MedicalHistoryModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MedicalHistoryModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
