/*
 * Holds only the injected Gson and Application plus the repository manager passed to the base
 * class, and declares no data calls of its own. onDestroy nulls both fields after the base
 * cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AlarmMessageContract;

import javax.inject.Inject;

@ActivityScope
public class AlarmMessageModel extends BaseModel implements AlarmMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
