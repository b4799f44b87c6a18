/*
 * Requests an SMS verification code for a phone number and resets the password with a code. The
 * two calls are separate requests. Nothing here stores the phone or checks that a code was asked
 * for first.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.ChangePasswordContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改 / 找回密码：短信验证码 + 新密码
 */
@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<ChangePasswordContract.Model, ChangePasswordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ChangePasswordPresenter(ChangePasswordContract.Model model, ChangePasswordContract.View rootView) {
        super(model, rootView);
    }

    public void getSMScode(String phone, String type) {
        // The phone and type strings are passed to the model unchanged.
        mModel.getSMScode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Success and failure each receive the server message. Connection errors
                        // never reach onNext.
                        if (response.isSuccess()) {
                            mRootView.getSMSCodeSuccess(response.getMsg());
                        } else {
                            mRootView.getSMSCodeFailed(response.getMsg());
                        }
                    }
                });
    }

    public void findPassword(String phone, String code, String password, String confirmPassword) {
        // The new password and its confirmation are not compared here, and both go to the model as
        // given. Only the server reply decides between findPasswordSuccess and findPasswordFailed.
        mModel.findPassword(phone, code, password, confirmPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.findPasswordSuccess(response.getMsg());
                        } else {
                            mRootView.findPasswordFailed(response.getMsg());
                        }
                    }
                });
    }
}
