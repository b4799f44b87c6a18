/*
 * Declares a two-step password reset. getSMScode requests a code for a phone number and a type.
 * findPassword takes that code with the phone number and the new password entered twice. Each step
 * has its own success and failure callback on the View.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Description : 忘记密码
 */
public interface ChangePasswordContract {

    interface View extends IView {
        void getSMSCodeSuccess(String msg);

        void getSMSCodeFailed(String msg);

        void findPasswordSuccess(String msg);

        void findPasswordFailed(String msg);


    }

    interface Model extends IModel {
        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<Object>> getSMScode(String phoneNumber, String type);

        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<Object>> findPassword(String phoneNumber, String smsCode, String newPassword, String confirmNewPassword);
    }
}
