/*
 * Fetches a page of messages for NotificationContract through the UserService Retrofit interface
 * obtained from the repository manager. Gson and Application are injected after construction and
 * set to null in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.NotificationContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NotificationModel extends BaseModel implements NotificationContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotificationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * type, page and pageSize pass through as strings to UserService.getMessage in the same order.
     * Any numeric parsing or range limits happen outside this method, and the Observable is
     * returned without subscribing.
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> getSystemMessage(String type, String page, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMessage(type,page,pageSize);
    }
}
