/*
 * Fetches one message by id. On success it passes the server message and the MessageBean to the
 * view; otherwise the failure callback gets the message alone. The request runs on the IO
 * scheduler and its result is observed on the main thread. Its subscription is registered through
 * addDispose, and stream errors are routed to the injected RxErrorHandler.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.NotificationDetailsContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class NotificationDetailsPresenter extends BasePresenter<NotificationDetailsContract.Model, NotificationDetailsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public NotificationDetailsPresenter(NotificationDetailsContract.Model model, NotificationDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void getMessageDetail(String messageId) {
        mModel.getMessageDetail(messageId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MessageBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<MessageBean> response) {
                        // The branch is decided by isSuccess() on the response body. A response
                        // that arrives but reports failure therefore goes to
                        // getMessageDetailFailed, not to the error handler.
                        if (response.isSuccess()) {
                            mRootView.getMessageDetailSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getMessageDetailFailed(response.getMsg());
                        }
                    }
                });
    }
}
