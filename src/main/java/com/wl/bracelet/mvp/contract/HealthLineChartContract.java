package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.chart.ChartBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 健康图表
 */
public interface HealthLineChartContract {

    interface View extends IView {
        void getEcharsSuccess(String msg, List<ChartBean> lst);
        void getEcharsFailed(String msg);

    }

    interface Model extends IModel {
        /**
         * The type picks the reading and days the period. One ChartBean is returned per chart point.
         */
        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<List<ChartBean>>> getEchars(String type, String deviceId, String days);
    }
}
