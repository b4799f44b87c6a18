/*
 * Submits a new geofence. addGeoFence obtains UserService from the repository manager, forwards
 * type, name, equipment id and the points array in that same order, and returns the service's
 * Observable as is. The injected Gson and Application are not read by this call, and onDestroy
 * clears both after the base cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AddFenceContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddFenceModel extends BaseModel implements AddFenceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddFenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> addGeoFence(String type, String name, String equipmentId,String[] points) {
        // No argument is checked, so a null or empty points array reaches the service unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addGeoFence(type, name, equipmentId, points);
    }
}
