/*
 * Serves a health screen with two independent requests for one device: reading its health data
 * over a date range and telling the device to start a measurement. Each request is subscribed on
 * an IO thread, observed on the main thread and tracked through addDispose. Each reply's success
 * flag picks that request's own success or failed callback on the view. The two calls share no
 * state, so their order does not matter to this class.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.HealthContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HealthPresenter extends BasePresenter<HealthContract.Model, HealthContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HealthPresenter(HealthContract.Model model, HealthContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设备在日期范围内（yyyy-MM-dd，含首尾）的六项健康数据
     */
    public void getHealthData(String deviceId, String startDate, String endDate) {
        // Dates are passed as strings without parsing or checking, so a single day is requested by
        // giving the same value as startDate and endDate. Stream errors go to mErrorHandler and
        // reach neither view callback.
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

    /**
     * 让设备开始一次测量
     */
    public void measuringXL(String deviceId) {
        mModel.measuringXL(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only the reply's message reaches the view; its data, typed as Object, is
                        // not read.
                        if (response.isSuccess()) {
                            mRootView.measuringXLSuccess(response.getMsg());
                        } else {
                            mRootView.measuringXLFailed(response.getMsg());
                        }
                    }
                });
    }
}
