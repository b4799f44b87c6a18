package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.ReminderContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ReminderModel extends BaseModel implements ReminderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public ReminderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<ReminderBean>>> getReminderList(String deviceId,String startTime,String endTime) {
        // The device id and time range are forwarded unchanged; no parsing or range check happens
        // here.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getReminderList(deviceId, startTime, endTime);
    }

    @Override
    public Observable<BaseResponse<Object>> deleteReminder(String ids) {
        // Only the reminder ids are sent; unlike getReminderList, no device id is passed on this call.
        return mRepositoryManager.obtainRetrofitService(UserService.class).deleteReminder(ids);
    }
}
