/*
 * Handles changing the account phone number with two separate requests: one asks for an SMS code,
 * the other submits a modify step. Each request runs on the IO scheduler, its result is observed
 * on the Android main thread, and its subscription is registered through addDispose. The
 * response's isSuccess() decides which view callback gets the server message. Errors raised by the
 * stream itself go to the injected RxErrorHandler and never reach onNext.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.ModifyPhoneContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 修改手机号：先验证原手机号（check_old），再设置新手机号（check_new）
 */
@ActivityScope
public class ModifyPhonePresenter extends BasePresenter<ModifyPhoneContract.Model, ModifyPhoneContract.View> {
    /**
     * Field-injected after construction and handed to every ErrorHandleSubscriber, so failures
     * such as network errors are reported through it instead of through the view callbacks.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ModifyPhonePresenter(ModifyPhoneContract.Model model, ModifyPhoneContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The type string is passed through unchanged. In both outcomes the view gets only the server
     * message, never response data.
     */
    public void getSMScode(String phone, String type) {
        mModel.getSMScode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.getSMScodeSuccess(response.getMsg());
                        } else {
                            mRootView.getSMScodeFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 步骤、原手机号、新手机号、验证码，按此顺序交给服务（字段 step、old_phone、new_phone、code）
     */
    public void modifyPhone(String step, String oldPhone, String newPhone, String code) {
        // Uses the same thread and error handling as getSMScode. The presenter keeps nothing
        // between the two steps, so each call must carry its own step value along with both
        // numbers and the code.
        mModel.modifyPhone(step, oldPhone, newPhone, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.modifyPhoneSuccess(response.getMsg());
                        } else {
                            mRootView.modifyPhoneFailed(response.getMsg());
                        }
                    }
                });
    }
}
