/*
 * Declares one request, addLeave, which submits an AddLeaveBean and returns an untyped response.
 * The View gets a success or failure callback, each with a message.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.AddLeaveBean;

import io.reactivex.Observable;

/**
 * Description : 申请请假
 */
public interface AppleForLeaveContract {

    interface View extends IView {
        void addLeaveSuccess(String msg);
        void addLeaveFailed(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> addLeave(AddLeaveBean addLeaveBean);
    }
}
