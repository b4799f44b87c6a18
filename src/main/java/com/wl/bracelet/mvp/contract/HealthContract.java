/*
 * Declares two requests for a device. getHealthData fetches a HealthBean for start and end dates
 * given as strings. measuringXL sends only the device id and returns an untyped response. The View
 * has a success and a failure callback for each request.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;

import io.reactivex.Observable;

/**
 * Description : 健康
 */
public interface HealthContract {

    interface View extends IView {
        void getHealthDataSuccess(String msg, HealthBean healthBean);
        void getHealthDataFailed(String msg);

        void measuringXLSuccess(String msg);
        void measuringXLFailed(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<HealthBean>> getHealthData(String deviceId, String startDate, String endDate);

        Observable<BaseResponse<Object>> measuringXL(String deviceId);
    }
}
