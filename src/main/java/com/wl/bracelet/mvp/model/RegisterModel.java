/*
 * Carries out the network requests of the registration flow. Each call looks up the UserService
 * Retrofit interface through the inherited repository manager and returns that interface's
 * Observable without subscribing or choosing threads.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.RegisterContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * Model 层，用于现实 RegisterContract 接口
 * ================================================
 */
@ActivityScope
public class RegisterModel extends BaseModel implements RegisterContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base cleanup, so any later read of these fields sees null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> sendSms(String phoneStr) {
        // The second argument is always the literal "register", and the phone string is forwarded
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getSMScode(phoneStr,"register");
    }

    @Override
    public Observable<BaseResponse<Object>> register(String userName, String password, String verifyCode,String role) {
        // All four arguments, role included, are forwarded unchanged in the same order.
        return mRepositoryManager.obtainRetrofitService(UserService.class).register(userName, password, verifyCode, role);
    }
}
