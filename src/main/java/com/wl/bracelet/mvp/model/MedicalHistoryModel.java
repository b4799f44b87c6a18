package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.MedicalHistoryContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 病历
 */

@ActivityScope
public class MedicalHistoryModel extends BaseModel implements MedicalHistoryContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MedicalHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields after the base cleanup. Any read of them after onDestroy gets
        // null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<HealthWeekBean>>> getHealthWeek(String deviceId) {
        // deviceId is passed straight through. The service object comes from the repository manager
        // on each call, and the list is returned as the service emits it.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getHealthWeek(deviceId);
    }

}
