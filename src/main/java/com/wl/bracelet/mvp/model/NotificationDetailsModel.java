/*
 * Loads one message's details for NotificationDetailsContract by asking the repository manager for
 * the UserService Retrofit interface and returning its Observable unchanged. Gson and Application
 * are set after construction and nulled in onDestroy.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.NotificationDetailsContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NotificationDetailsModel extends BaseModel implements NotificationDetailsContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public NotificationDetailsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The messageId string is forwarded untouched, with no check for null or empty values. This
     * method does not subscribe, so the caller controls when and where the call runs.
     */
    @Override
    public Observable<BaseResponse<MessageBean>> getMessageDetail(String messageId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMessageDetail(messageId);
    }
}
