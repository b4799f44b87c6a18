/*
 * Model for the about screen that holds an injected Gson and Application and makes no data calls
 * of its own. onDestroy runs the base cleanup first and then clears both fields, so the model no
 * longer references them.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AboutContract;

import javax.inject.Inject;

/**
 * 关于页 MVP Model
 */
@ActivityScope
@SuppressWarnings("unused")
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }
}
