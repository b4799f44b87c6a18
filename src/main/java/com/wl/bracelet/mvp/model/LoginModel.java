/*
 * Backs the login contract: login asks the repository manager for the user service and returns
 * that service's observable unchanged. The repository manager arrives through the constructor,
 * while the Gson and Application fields are assigned only after construction and are cleared by
 * onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.LoginContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.login.UserBean;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 登录
 */

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * account, password and mobilePhoneId are forwarded as given, with the fixed string "android"
     * as the last argument.
     */
    @Override
    public Observable<BaseResponse<UserBean>> login(String account, String password, String mobilePhoneId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).login(account, password, mobilePhoneId, "android");
    }

}
