/*
 * Loads one device's details by equipment id as a DeviceDetailBean inside BaseResponse, with View
 * callbacks for the details plus a message, or for a failure message.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import io.reactivex.Observable;

public interface ModifyEquipmentContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void  getEquipmentDetailSuccess(String message,DeviceDetailBean device);
        void  getEquipmentDetailFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The id is a String here, unlike the int that HomeContract's isOnLine takes.
         */
        Observable<BaseResponse<DeviceDetailBean>> getEquipmentDetail(String equipmentId);
    }
}
