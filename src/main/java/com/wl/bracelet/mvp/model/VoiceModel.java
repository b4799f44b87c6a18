/*
 * Activity-scoped model behind VoiceContract that issues the silent-monitor request for a device
 * through the repository manager's Retrofit service. It drops its injected Gson and Application
 * references when destroyed.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.VoiceContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class VoiceModel extends BaseModel implements VoiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public VoiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field-injected references after the base cleanup means the destroyed model
        // no longer holds them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> silentMonitor(String deviceId) {
        // Returns the Retrofit Observable without subscribing, so the POST is sent only when a
        // caller subscribes to it.
        return mRepositoryManager.obtainRetrofitService(SettingService.class).silentMonitor(deviceId);
    }
}
