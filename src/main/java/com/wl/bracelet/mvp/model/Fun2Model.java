/*
 * Fragment-scoped model whose only request, remoteShutdown, asks the repository manager for
 * SettingService and returns that service's Observable unchanged. Gson and Application are set by
 * field injection after construction and set to null in onDestroy, after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.Fun2Contract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class Fun2Model extends BaseModel implements Fun2Contract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public Fun2Model(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> remoteShutdown(String id) {
        // id is passed through unchecked, so an empty or null id reaches the service as given.
        return mRepositoryManager.obtainRetrofitService(SettingService.class).remoteShutdown(id);
    }
}
