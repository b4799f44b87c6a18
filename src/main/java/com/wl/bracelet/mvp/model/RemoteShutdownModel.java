/*
 * Holds only the repository manager and the injected Gson and Application for the remote shutdown
 * screen. It declares no network calls of its own, and onDestroy releases the two injected fields
 * after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.RemoteShutdownContract;

import javax.inject.Inject;

@ActivityScope
public class RemoteShutdownModel extends BaseModel implements RemoteShutdownContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public RemoteShutdownModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
