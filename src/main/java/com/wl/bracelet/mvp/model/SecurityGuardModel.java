/*
 * Groups the network calls behind the security guard screen: track events, an on-demand position,
 * smart fence data and polygon deletion. Each method looks up UserService or SettingService
 * through the inherited repository manager on every call and returns that service's Observable
 * without subscribing, so threading and error handling belong to the caller. onDestroy runs the
 * base cleanup and then nulls the injected Gson and Application.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.SecurityGuardContract;
import com.wl.bracelet.mvp.model.api.service.SettingService;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.setting.PositionBean;
import com.wl.bracelet.mvp.model.entity.user.SmartFenceBean;
import com.wl.bracelet.mvp.model.entity.user.TrackBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SecurityGuardModel extends BaseModel implements SecurityGuardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SecurityGuardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TrackBean>>> getTrackEvents(String deviceId, String startTime, String endTime) {
        // No parsing or range check of the start and end times happens here; they go to the
        // service as strings.
        return mRepositoryManager.obtainRetrofitService(UserService.class).trackEvents(deviceId, startTime, endTime);
    }

    @Override
    public Observable<BaseResponse<PositionBean>> getLocateNowData(String id) {
        // Sends only the id, without the time bounds of the track and fence queries.
        return mRepositoryManager.obtainRetrofitService(SettingService.class).rightNowPositioning(id);
    }

    @Override
    public Observable<BaseResponse<List<SmartFenceBean>>> getSmartFenceData(String deviceId,String startTime,String endTime) {
        // Takes the same device id and time arguments, in the same order, as the track query.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getIntelligentFence(deviceId,startTime,endTime);
    }

    @Override
    public Observable<BaseResponse<Object>> deletePolygon(String id) {
        // Only the polygon id is sent, and the Observable carries a BaseResponse with an untyped
        // Object payload.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deletePolygon(id);
    }
}
