/*
 * Supplies the home screen's network calls, scoped to a fragment. Every method obtains
 * DeviceService or UserService from the repository manager held by BaseModel and returns that
 * service's Observable without subscribing. Device calls cover the bound device list, online state
 * and battery level; user calls cover the unread message count and the user profile. Gson and
 * Application are filled after construction and cleared in onDestroy, after BaseModel's own
 * teardown.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.HomeContract;
import com.wl.bracelet.mvp.model.api.service.DeviceService;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.BatteryBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.device.StateBean;
import com.wl.bracelet.mvp.model.entity.user.MessageCountBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * ================================================
 * 展示 {@link BaseModel} 的用法
 * ================================================
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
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
        // No argument is sent, so the list is not filtered on this side.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).bindDeviceList();
    }

    @Override
    public Observable<BaseResponse<StateBean>> isOnLine(int deviceId) {
        // The device id is an int here but a String in getBattery; each is passed to DeviceService
        // as given.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).isOnLine(deviceId);
    }

    @Override
    public Observable<BaseResponse<BatteryBean>> getBattery(String deviceId) {
        // The name differs from the service call: getBattery maps to DeviceService.getElectricity.
        return mRepositoryManager.obtainRetrofitService(DeviceService.class).getElectricity(deviceId);
    }

    @Override
    public Observable<BaseResponse<MessageCountBean>> getUnreadCount() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUnreadCount();
    }

    @Override
    public Observable<BaseResponse<UserInfoBean>> getUserInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo();
    }
}
