/*
 * Submits a leave request bean and tells the view whether the server accepted it, passing the
 * server message either way.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.AppleForLeaveContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.AddLeaveBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AppleForLeavePresenter extends BasePresenter<AppleForLeaveContract.Model, AppleForLeaveContract.View> {
    /**
     * Given to the subscriber so that thrown errors are handled outside onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AppleForLeavePresenter(AppleForLeaveContract.Model model, AppleForLeaveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 提交请假申请
     */
    public void addLeave(AddLeaveBean addLeaveBean) {
        // The bean is sent as given, with no local checks. The request runs on the io scheduler
        // and the reply is handled on the main thread. Errors such as a failed connection go to
        // the RxErrorHandler, not to addLeaveFailed.
        mModel.addLeave(addLeaveBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.addLeaveSuccess(response.getMsg());
                        } else {
                            mRootView.addLeaveFailed(response.getMsg());
                        }
                    }
                });
    }
}
