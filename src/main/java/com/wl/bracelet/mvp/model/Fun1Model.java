/*
 * Fragment-scoped model with no data methods of its own: it keeps the repository manager through
 * BaseModel and holds the injected Gson and Application, and onDestroy runs base cleanup before
 * setting both fields to null.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.Fun1Contract;

import javax.inject.Inject;

@FragmentScope
public class Fun1Model extends BaseModel implements Fun1Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Fun1Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
