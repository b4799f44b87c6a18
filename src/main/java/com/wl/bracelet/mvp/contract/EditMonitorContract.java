package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Description : 监护人修改
 */
public interface EditMonitorContract {

    /**
     * Only a success callback is declared.
     */
    interface View extends IView {
        void editMonitorSuccess(String msg);
    }

    interface Model extends IModel {

        /**
         * The device id is passed explicitly, not taken from the session.
         */
        Observable<BaseResponse<Object>> editMonitor(String deviceId, String monitorId, String relName, String relNum);
    }
}
