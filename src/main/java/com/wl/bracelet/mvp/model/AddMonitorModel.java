/*
 * Adds a monitor contact for a device. settingSos calls SettingService.addMonitor with the device
 * id, name and phone number in the same order and returns that Observable unchanged. The injected
 * Gson and Application are not read here, and onDestroy clears them after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AddMonitorContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddMonitorModel extends BaseModel implements AddMonitorContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddMonitorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> settingSos(String deviceId, String name, String phoneNumber) {
        // Neither the phone number nor the name is validated here; both reach the service exactly
        // as the caller gave them.
        return mRepositoryManager.obtainRetrofitService(SettingService.class)
                .addMonitor(deviceId, name, phoneNumber);
    }
}
