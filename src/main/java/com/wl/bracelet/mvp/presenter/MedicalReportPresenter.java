/*
 * Loads health check data for one device over a date range and passes the HealthBean to the view.
 * The request runs on an IO thread, reports on the main thread and is tracked with addDispose. The
 * reply's success flag chooses getHealthDataSuccess, with message and data, or
 * getHealthDataFailed, with the message only.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.MedicalReportContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MedicalReportPresenter extends BasePresenter<MedicalReportContract.Model, MedicalReportContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MedicalReportPresenter(MedicalReportContract.Model model, MedicalReportContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设备在所选时间段（yyyy-MM-dd，含首尾）的体检数据
     */
    public void getHealthData(String deviceId, String startDate, String endDate) {
        // Dates are forwarded as strings without parsing, so a start later than the end reaches
        // the model unchanged, and a single day is requested by using the same date for both.
        // Errors in the stream go to mErrorHandler.
        mModel.getHealthData(deviceId, startDate, endDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HealthBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HealthBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getHealthDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getHealthDataFailed(response.getMsg());
                        }
                    }
                });
    }
}
