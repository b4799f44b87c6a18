/*
 * Loads chart data for a health line chart. getEchars asks the repository manager for UserService
 * and returns its Observable of a ChartBean list unchanged. Gson and Application are set by field
 * injection and cleared in onDestroy, after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.HealthLineChartContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.chart.ChartBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HealthLineChartModel extends BaseModel implements HealthLineChartContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HealthLineChartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<ChartBean>>> getEchars(String type, String deviceId, String days) {
        // type, deviceId and days are all strings passed through in the same order, so days is
        // never parsed or range-checked here; a value such as "7" reaches the service as text.
        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getEchars(type, deviceId, days);
    }
}
