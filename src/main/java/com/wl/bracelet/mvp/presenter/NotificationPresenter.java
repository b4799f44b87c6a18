/*
 * Loads pages of messages of a given type for a list view and starts other activities from
 * Intents. The list request follows the IO-thread request, main-thread result and addDispose path,
 * with isSuccess() choosing the view callback. Navigation goes through the injected AppManager
 * rather than the view.
 */
package com.wl.bracelet.mvp.presenter;

import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.NotificationContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NotificationPresenter extends BasePresenter<NotificationContract.Model, NotificationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public NotificationPresenter(NotificationContract.Model model, NotificationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 消息列表：类型、页码、每页条数
     */
    public void getNotificationListData(String type, String page, String pageSize) {
        // Type, page and page size are sent as the strings given. The presenter keeps no current
        // page, so the caller supplies the page number for every load.
        mModel.getSystemMessage(type, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getNotificationListDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getNotificationListDataFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Hands the intent to AppManager to start.
     */
    public void startActivity(Intent intent) {
        mAppManager.startActivity(intent);
    }
}
