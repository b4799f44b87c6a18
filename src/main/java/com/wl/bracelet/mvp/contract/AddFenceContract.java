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
         * Zero or more points go in one call as an array. The response payload is untyped.
         */
        Observable<BaseResponse<Object>> addGeoFence(String type, String name, String equipmentId, String[] points);
    }
}
