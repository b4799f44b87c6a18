/*
 * Fetches the details of one leave record. getLeaveDetail obtains StudentService from the
 * repository manager held by BaseModel and returns its Observable without subscribing. Gson and
 * Application are injected after construction and set to null in onDestroy once BaseModel has run
 * its own teardown.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.LeaveInfoContract;
import com.wl.bracelet.mvp.model.api.service.StudentService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LeaveInfoModel extends BaseModel implements LeaveInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LeaveInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<LeaveBean>> getLeaveDetail(int id) {
        // The id is passed as given; no range check is done here.
        return mRepositoryManager.obtainRetrofitService(StudentService.class).getLeaveDetail(id);
    }
}
