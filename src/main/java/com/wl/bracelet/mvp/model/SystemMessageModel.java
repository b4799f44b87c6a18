/*
 * Activity-scoped model whose single request turns a paged message query into a call on the
 * UserService Retrofit interface, which it gets from the repository manager. The injected Gson and
 * Application fields are stored but not read by that request.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.SystemMessageContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SystemMessageModel extends BaseModel implements SystemMessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemMessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The three string arguments are passed through unchanged and in the same order. Nothing here
     * subscribes to the returned Observable, so the caller decides when the request runs and on
     * which threads.
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> getSystemMessage(String type,String page,String pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMessage(type,page,pageSize);
    }
}
