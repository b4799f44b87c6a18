/*
 * Drives sign-up. One call asks the server to send an SMS code to a phone number; the other
 * submits the phone, password and that code. Both requests run on the IO scheduler, report on the
 * main thread and are tracked with addDispose. In each outcome the view receives only the server
 * message. The presenter holds nothing that links the two calls, so the caller carries the
 * received code from sendSms into register.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.RegisterContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RegisterPresenter extends BasePresenter<RegisterContract.Model, RegisterContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public RegisterPresenter(RegisterContract.Model model, RegisterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only the phone number is passed; this method sends no code type.
     */
    public void sendSms(String phone) {
        mModel.sendSms(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.sendSmsSuccess(response.getMsg());
                        } else {
                            mRootView.sendSmsFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 手机号即账号；短信验证码随注册提交
     */
    public void register(String phone, String password, String validCode) {
        // The fourth model argument is always null when called from this presenter.
        mModel.register(phone, password, validCode, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.registerSuccess(response.getMsg());
                        } else {
                            mRootView.registerFailed(response.getMsg());
                        }
                    }
                });
    }
}
