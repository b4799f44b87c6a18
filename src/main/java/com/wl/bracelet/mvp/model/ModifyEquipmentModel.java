/*
 * Backs the equipment editing contract: getEquipmentDetail fetches the user service from the
 * repository manager on each call and returns its device detail observable for the given code.
 * Gson and Application are injected after construction and nulled in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.ModifyEquipmentContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 修改设备
 */

@ActivityScope
public class ModifyEquipmentModel extends BaseModel implements ModifyEquipmentContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ModifyEquipmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * deviceCode is passed on without checks, so an empty or null code reaches the service as it
     * is.
     */
    @Override
    public Observable<BaseResponse<DeviceDetailBean>> getEquipmentDetail(String deviceCode) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getEquipmentDetail(deviceCode);
    }

}
