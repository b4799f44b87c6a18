package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Description : 添加监护人
 */
public interface AddMonitorContract {

    interface View extends IView {
        void modifyMonitorSuccess(String msg);
        void modifyMonitorFailed(String msg);

    }

    interface Model extends IModel {

        /**
         * All three arguments go as strings, phoneNumber included. The result payload is not read as
         * a typed value.
         */
        Observable<BaseResponse<Object>> settingSos(String deviceId, String name, String phoneNumber);
    }
}
