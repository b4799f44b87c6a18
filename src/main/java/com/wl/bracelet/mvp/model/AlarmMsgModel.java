/*
 * Serves a fragment's message list with two calls. getSosMessage requests one page of messages of
 * a given type through UserService, and setSosMessageRead marks a single message as read by its
 * id. Both fetch UserService from the repository manager on each call and return the Observable as
 * is. The model is fragment-scoped rather than activity-scoped, and onDestroy clears the injected
 * Gson and Application.
 */
package com.wl.bracelet.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.wl.bracelet.mvp.contract.AlarmMsgContract;
import com.wl.bracelet.mvp.model.api.service.UserService;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class AlarmMsgModel extends BaseModel implements AlarmMsgContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AlarmMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The type, page index and page size all travel as strings, so the caller converts page
     * numbers to text, and no range check is done here.
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> getSosMessage(String type, String pageIndex, String pageSize) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMessage(type,pageIndex,pageSize);
    }

    @Override
    public Observable<BaseResponse<Object>> setSosMessageRead(String messageId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).setSosMessageRead(messageId);
    }
}
