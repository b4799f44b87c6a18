/*
 * Fetches the detail of one leave request by id and passes it to the view. The request runs on an
 * IO thread, reports on the main thread and is tracked with addDispose. A successful reply yields
 * its message and LeaveBean through getLeaveDetailSuccess, and any other reply only its message
 * through getLeaveDetailFailed.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.LeaveInfoContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LeaveInfoPresenter extends BasePresenter<LeaveInfoContract.Model, LeaveInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LeaveInfoPresenter(LeaveInfoContract.Model model, LeaveInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请假详情
     */
    public void getLeaveDetail(Integer id) {
        // The Integer id is forwarded as it is, null included. Stream errors bypass both view
        // callbacks and go to mErrorHandler.
        mModel.getLeaveDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LeaveBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LeaveBean> response) {
                        // The reply's success flag, not the presence of data, picks the branch, so
                        // a successful reply with no data still goes to getLeaveDetailSuccess.
                        if (response.isSuccess()) {
                            mRootView.getLeaveDetailSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getLeaveDetailFailed(response.getMsg());
                        }
                    }
                });
    }
}
