/*
 * Fragment-scoped model that reads a device's alarm rules through the AlarmConfigService Retrofit
 * interface, obtained from the inherited repository manager. onDestroy clears the injected Gson
 * and Application after the parent cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.DeviceContract;
import com.wl.bracelet.mvp.model.api.service.AlarmConfigService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class DeviceModel extends BaseModel implements DeviceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<AlarmConfigRuleBean>>> getAlarmListSize(String deviceId) {
        return mRepositoryManager.obtainRetrofitService(AlarmConfigService.class).getRuleList(deviceId);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first, then both injected fields are set to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
