/*
 * Data layer for device management. bindDeviceList fetches a list of DeviceDetailBean, and
 * deleteEquipment deletes by an id string. Both ask the repository manager for DeviceService and
 * return its Observable unchanged. Gson and Application come in by field injection after
 * construction and are set to null in onDestroy, after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.EquipmentManagementContract;
import com.wl.bracelet.mvp.model.api.service.DeviceService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class EquipmentManagementModel extends BaseModel implements EquipmentManagementContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EquipmentManagementModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<DeviceDetailBean>>> bindDeviceList() {
        // Takes no arguments, so every call makes the same request; the list type comes straight
        // from DeviceService.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).bindDeviceList();
    }

    @Override
    public Observable<BaseResponse<Object>> deleteEquipment(String ids) {
        // ids is one String passed through as is; how several ids are written into it is left to
        // the caller and the service.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).deleteEquipment(ids);
    }
}
