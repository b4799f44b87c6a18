/*
 * Activity-scoped model that forwards two settings updates to the SettingService Retrofit
 * interface, which it gets from the repository manager on each call. Both methods return the
 * service's Observable unsubscribed, so the caller controls when the requests run. The injected
 * Gson and Application fields are not used by these methods.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.SystemSettingContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemSettingModel extends BaseModel implements SystemSettingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemSettingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Injected references are cleared only after the base class cleanup.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes shock, bell and equipmentId through as strings in the same order. The response is
     * typed as Object, so the caller gets no structured payload.
     */
    @Override
    public Observable<BaseResponse<Object>> setNoticeConfig(String shock, String bell, String equipmentId) {
        return mRepositoryManager.obtainRetrofitService(SettingService.class).setNoticeConfig(shock,bell,equipmentId);
    }

    /**
     * Argument order is equipmentId then status, and it matches the service call exactly.
     */
    @Override
    public Observable<BaseResponse<Object>>setAlarmStatus(String equipmentId,String status) {
        return mRepositoryManager.obtainRetrofitService(SettingService.class).setAlarmStatus(equipmentId,status);
    }
}
