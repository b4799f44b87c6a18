/*
 * Fragment-scoped model for PersonalContract that issues two account requests, closing the account
 * and logging out, each through UserService obtained from the repository manager. Both methods
 * return the Observable without subscribing. Gson and Application are injected after construction
 * and cleared in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.PersonalContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class PersonalModel extends BaseModel implements PersonalContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersonalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> closeAccount() {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .closeAccount();
    }

    /**
     * The token is forwarded as given; a null or empty token is not checked here.
     */
    @Override
    public Observable<BaseResponse<Object>> logout(String token) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .logout(token);
    }
}
