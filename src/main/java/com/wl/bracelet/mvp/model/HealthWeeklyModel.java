/*
 * Provides the weekly health requests. Both methods obtain UserService from the repository manager
 * held by BaseModel and return its Observable without subscribing. getHealthWeek sends only the
 * device number and yields a list of HealthWeekBean, while getHealthThisWeek also sends a start
 * and end date and yields a single HealthWeekBean. Gson and Application are injected after
 * construction and set to null in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.HealthWeeklyContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HealthWeeklyModel extends BaseModel implements HealthWeeklyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HealthWeeklyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<HealthWeekBean>>> getHealthWeek(String deviceNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHealthWeek(deviceNo);
    }

    @Override
    public Observable<BaseResponse<HealthWeekBean>> getHealthThisWeek(String deviceNo, String startDate, String endDate) {
        // The dates pass through unchanged; this model does no parsing or ordering.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHealthThisWeek(deviceNo,startDate, endDate);
    }
}
