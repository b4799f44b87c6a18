/*
 * Completes a LoginModel after construction by writing its package-visible Gson and Application
 * fields. injectMembers reads one value from each held provider and routes it through the matching
 * static setter, which LoginModel_Factory also calls directly after building the model.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入
 */
public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public LoginModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LoginModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(LoginModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the given value without a null check, so passing null leaves the field null.
     */
    public static void injectMGson(LoginModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(LoginModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
