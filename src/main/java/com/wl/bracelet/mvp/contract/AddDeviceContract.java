package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.StateBean;

import io.reactivex.Observable;

/**
 * Description : 添加设备
 */
public interface AddDeviceContract {

    interface View extends IView {
        /**
         * The code is passed back so the view knows which device was bound.
         */
        void addBindDeviceSuccess(String msg, String code);
        void addBindDeviceFailed(String msg);

    }

    interface Model extends IModel {
        /**
         * The fully qualified BaseResponse is the same type as the import.
         */
        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<StateBean>> bindDevice(String code);
    }
}
