/*
 * Declares listing and deleting bound devices. bindDeviceList takes no arguments and returns
 * DeviceDetailBean entries, and deleteEquipment takes a single ids string. Each request has a
 * success and a failure callback on the View, and the list success also receives the fetched
 * entries.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 设备管理
 */
public interface EquipmentManagementContract {

    interface View extends IView {
        void getBindDeviceListSuccess(String msg, List<DeviceDetailBean> deviceDetailBeans);

        void getBindDeviceListFailed(String msg);

        void deleteEquipmentSuccess(String msg);

        void deleteEquipmentFailed(String msg);


    }

    interface Model extends IModel {
        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<List<DeviceDetailBean>>> bindDeviceList();

        /**
         * Deletion is keyed by the ids alone.
         */
        Observable<BaseResponse<Object>> deleteEquipment(String ids);
    }
}
