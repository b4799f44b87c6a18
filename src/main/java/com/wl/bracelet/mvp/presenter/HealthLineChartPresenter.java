/*
 * Fetches the data points for one health chart of a device and hands them to the view. The chart
 * type, device id and period code are forwarded unchanged to the model. The request runs on an IO
 * thread, reports on the main thread and is tracked with addDispose. A successful reply delivers
 * its message and list, and any other reply only its message.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.HealthLineChartContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.chart.ChartBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HealthLineChartPresenter extends BasePresenter<HealthLineChartContract.Model, HealthLineChartContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public HealthLineChartPresenter(HealthLineChartContract.Model model, HealthLineChartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 图表数据点
     *
     * @param type     temperature、bp、hr、step、sleep、bo
     * @param deviceId 设备 id
     * @param days     时间段 "1"-"4"（1天、7天、15天、30天）
     */
    public void getEchars(String type, String deviceId, String days) {
        // No check is made on type or days here, so a value outside the documented sets reaches
        // the model as it is; for example, days "5" is sent unchanged. Stream errors go to
        // mErrorHandler, not to getEcharsFailed.
        mModel.getEchars(type, deviceId, days)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ChartBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ChartBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getEcharsSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getEcharsFailed(response.getMsg());
                        }
                    }
                });
    }
}
