package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Description : 添加围栏
 */
public interface AddFenceContract {

    interface View extends IView {
        void addGeoFenceSuccess(String msg);
        void addGeoFenceFailed(String msg);

    }

    interface Model extends IModel {

        /**
         * Zero or more enclosures go in one call as an array. The response payload is untyped.
         */
        Observable<BaseResponse<Object>> addGeoFence(String alarmType, String coordinateParams, String triggerDeviation, String[] enclosureIDs);
    }
}
