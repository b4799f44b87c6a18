/*
 * Fragment-scoped model for NoReminderContract that adds no network calls of its own. It holds an
 * injected Gson and Application and passes the repository manager to BaseModel.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.NoReminderContract;

import javax.inject.Inject;

@FragmentScope
public class NoReminderModel extends BaseModel implements NoReminderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NoReminderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing both references on destroy leaves them null for any later use.
        this.mGson = null;
        this.mApplication = null;
    }
}
