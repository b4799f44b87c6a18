/*
 * Fills the Gson and Application fields of a MedicalReportModel after its constructor has run.
 * Each injectMembers call fetches one value per provider and passes it to a static setter. The
 * same setters are called directly by MedicalReportModel_Factory, so changing a field name in the
 * model means changing it here.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class MedicalReportModel_MembersInjector implements MembersInjector<MedicalReportModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public MedicalReportModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<MedicalReportModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new MedicalReportModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(MedicalReportModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes straight into the package-visible field; there is no check, so null is accepted and
     * stored.
     */
    public static void injectMGson(MedicalReportModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(MedicalReportModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
