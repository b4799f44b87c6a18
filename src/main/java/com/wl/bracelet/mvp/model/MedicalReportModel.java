/*
 * Backs the medical report contract by forwarding a device id and a time range to the user service
 * obtained from the repository manager, and returns that service's observable. The constructor
 * takes the repository manager; Gson and Application are set afterwards and released in onDestroy
 * once the base class has done its own teardown.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.MedicalReportContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 报告
 */

@ActivityScope
public class MedicalReportModel extends BaseModel implements MedicalReportContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MedicalReportModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Setting the fields to null drops this model's references to the Gson and Application
     * objects.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<HealthBean>> getHealthData(String deviceId, String startTime, String endTime) {
        // deviceId, startTime and endTime go to the service unchanged and in this order. No range
        // check is made here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHealthData(deviceId, startTime, endTime);
    }

}
