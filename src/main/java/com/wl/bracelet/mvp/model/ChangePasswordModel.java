/*
 * Password recovery calls for the model layer: getSMScode and findPassword each fetch the
 * UserService Retrofit interface from the inherited repository manager and return its Observable.
 * onDestroy drops the injected Gson and Application after the parent cleanup.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.ChangePasswordContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePasswordModel extends BaseModel implements ChangePasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Object>> getSMScode(String phone, String type) {
        // phone and type go to UserService.getSMScode as given; threading and error handling are
        // left to whoever subscribes.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSMScode(phone, type);
    }

    @Override
    public Observable<BaseResponse<Object>> findPassword(String phoneNumber, String code, String newPassword, String verifyPassword) {
        // No comparison of newPassword with verifyPassword is made here; all four values are
        // forwarded to UserService.findPassword unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findPassword(phoneNumber, code, newPassword, verifyPassword);
    }

    @Override
    public void onDestroy() {
        // Parent teardown first, then both injected references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
