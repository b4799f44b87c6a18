/*
 * Serves the health data calls. Each method obtains a Retrofit service interface from the
 * repository manager kept by BaseModel and returns that service's Observable without subscribing
 * to it. getHealthData goes through UserService and measuringXL through SettingService. Gson and
 * Application are set after construction and cleared in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.HealthContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 展示 {@link BaseModel} 的用法
 * ================================================
 */
@ActivityScope
public class HealthModel extends BaseModel implements HealthContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HealthModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because these references are dropped after super.onDestroy, any later use on a destroyed
        // model sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HealthBean>> getHealthData(String deviceNo,String startDate, String endDate) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHealthData(deviceNo,startDate, endDate);
    }

    /**
     * Passes deviceId to SettingService as given, with no check here.
     */
    @Override
    public Observable<BaseResponse<Object>> measuringXL(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(SettingService.class).measuringXL(deviceId);
    }
}
