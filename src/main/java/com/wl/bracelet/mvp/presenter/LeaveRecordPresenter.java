/*
 * Loads one page of leave records and hands the list to the view. Paging values come from the
 * caller and are forwarded unchanged, so tracking the next page happens outside this class. The
 * request runs on an IO thread, reports on the main thread and is tracked with addDispose.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.LeaveRecordContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LeaveRecordPresenter extends BasePresenter<LeaveRecordContract.Model, LeaveRecordContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public LeaveRecordPresenter(LeaveRecordContract.Model model, LeaveRecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请假记录：第 page 页，每页 pageSize 条，不按类型筛选
     */
    public void getLeaveListData(Integer page, Integer pageSize) {
        // The null third argument is the type filter. For example, page 2 with pageSize 10 is sent
        // as those two values with no type.
        mModel.getLeaveListData(page, pageSize, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LeaveBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LeaveBean>> response) {
                        if (response.isSuccess()) {
                            // The list is passed on as returned; an empty list is still a success
                            // and is not turned into a failure here.
                            mRootView.getLeaveListSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getLeaveListFailed(response.getMsg());
                        }
                    }
                });
    }
}
