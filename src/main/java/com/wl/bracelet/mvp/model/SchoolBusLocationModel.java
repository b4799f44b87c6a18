/*
 * Fetches the school bus location for a device. getSchoolCarAddress asks the repository manager
 * for the StudentService Retrofit interface and returns that interface's Observable of a
 * SchoolCarBean response without subscribing. None of the methods here read the injected Gson and
 * Application fields, and onDestroy clears them after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.SchoolBusLocationContract;
import com.wl.bracelet.mvp.model.api.service.StudentService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.SchoolCarBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SchoolBusLocationModel extends BaseModel implements SchoolBusLocationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    @Inject
    public SchoolBusLocationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any read of these fields after onDestroy sees null.
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<SchoolCarBean>> getSchoolCarAddress(String equipmentNo) {
        // The service is obtained on each call rather than kept in a field, and the equipment number is
        // passed on unchanged.
        return mRepositoryManager.obtainRetrofitService(StudentService.class).getSchoolCarAddress(equipmentNo);
    }
}
