/*
 * Wraps two remote calls behind MonitorContract.Model: fetching a device's SOS list and deleting
 * one entry. Each call obtains a Retrofit service interface from the repository manager passed to
 * the superclass. Neither method subscribes, so callers receive the Observable and decide when and
 * on which threads it runs. Gson and Application are filled in after construction and cleared in
 * onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.MonitorContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MonitorBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MonitorModel extends BaseModel implements MonitorContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MonitorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on both fields are null, so the model must not be used again once destroyed.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<MonitorBean>>> getSosList(String deviceId) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .getSosList(deviceId);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteSos(String deviceId, String monitorId) {
        return mRepositoryManager
                .obtainRetrofitService(SettingService.class)
                .deleteSos(deviceId,monitorId);
    }
}
