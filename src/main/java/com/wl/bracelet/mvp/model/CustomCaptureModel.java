/*
 * Holds an injected Gson and Application for one activity scope, with no data-access methods
 * declared here. onDestroy calls the parent cleanup, then nulls both fields.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.CustomCaptureContract;

import javax.inject.Inject;

@ActivityScope
public class CustomCaptureModel extends BaseModel implements CustomCaptureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CustomCaptureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before both references are dropped.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
