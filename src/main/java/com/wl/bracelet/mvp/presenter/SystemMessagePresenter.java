/*
 * Loads pages of messages of one fixed type, so callers choose only the page and the page size.
 * The type comes from a Type constant, not from the caller. The request runs on the IO scheduler,
 * returns on the main thread and is tracked with addDispose. isSuccess() chooses between the list
 * callback, which gets the message and the list, and the failure callback, which gets only the
 * message.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.SystemMessageContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.res.Type;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 系统消息：消息类型 notice，分页读取
 */
@ActivityScope
public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.Model, SystemMessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SystemMessagePresenter(SystemMessageContract.Model model, SystemMessageContract.View rootView) {
        super(model, rootView);
    }

    public void getSystemMessage(String page, String pageSize) {
        // Page and page size stay strings and are sent unchanged. The presenter keeps no page
        // counter, so the caller advances it.
        mModel.getSystemMessage(Type.MESSAGE_SYSTEM_NOTIFICATION, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getSystemMessageListDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getSystemMessageListDataFailed(response.getMsg());
                        }
                    }
                });
    }
}
