/*
 * Loads pages of leave records. getLeaveListData obtains StudentService from the repository
 * manager held by BaseModel and returns the Observable of its getLeaveList call without
 * subscribing. Gson and Application are injected after construction and cleared in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.LeaveRecordContract;
import com.wl.bracelet.mvp.model.api.service.StudentService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LeaveRecordModel extends BaseModel implements LeaveRecordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LeaveRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<LeaveBean>>> getLeaveListData(Integer page, Integer pageSize, Integer type) {
        // Page, page size and type are boxed Integers and are forwarded as given, so a null value
        // reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(StudentService.class).getLeaveList(page, pageSize, type);
    }
}
