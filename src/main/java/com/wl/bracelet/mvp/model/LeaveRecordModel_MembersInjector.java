/*
 * Sets the Gson and Application fields of a LeaveRecordModel that already exists. The instance
 * method pulls one value from each stored provider and passes it to a per-field static setter.
 * Those setters are public, so code that builds the model itself can fill the fields without
 * holding any providers.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class LeaveRecordModel_MembersInjector implements MembersInjector<LeaveRecordModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LeaveRecordModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LeaveRecordModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LeaveRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Gson is assigned before Application. Calling this twice asks both providers again and
     * overwrites the earlier values.
     */
    @Override
    public void injectMembers(LeaveRecordModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(LeaveRecordModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(LeaveRecordModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
