/*
 * Holds only the injected Gson and Application plus the repository manager handed to the base
 * class, and declares no data calls. onDestroy nulls both fields after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AlarmRuleEmptyContract;

import javax.inject.Inject;

@ActivityScope
public class AlarmRuleEmptyModel extends BaseModel implements AlarmRuleEmptyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmRuleEmptyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
