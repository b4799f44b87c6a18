/*
 * Sends AddLeaveBean submissions to StudentService.addLeave through the repository manager
 * inherited from BaseModel. When destroyed, it drops its injected Gson and Application.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AppleForLeaveContract;
import com.wl.bracelet.mvp.model.api.service.StudentService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.AddLeaveBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AppleForLeaveModel extends BaseModel implements AppleForLeaveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AppleForLeaveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> addLeave(AddLeaveBean bean) {
        // Returns the service's Observable unchanged; no scheduler or error handling is added
        // here, so the subscriber chooses threads and handles failures.
        return mRepositoryManager.obtainRetrofitService(StudentService.class).addLeave(bean);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs before the two injected fields are nulled.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
