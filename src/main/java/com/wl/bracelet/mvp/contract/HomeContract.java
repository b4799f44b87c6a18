/*
 * Declares the home screen's five data calls and the View callbacks that receive their payloads:
 * bound device list, battery, user info, online state and unread message count. Each Model call
 * yields an RxJava Observable of BaseResponse, and only the device list and battery have failure
 * callbacks.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.BatteryBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.device.StateBean;
import com.wl.bracelet.mvp.model.entity.user.MessageCountBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface Model extends IModel {
        Observable<BaseResponse<List<DeviceDetailBean>>> bindDeviceList();

        Observable<BaseResponse<BatteryBean>> getBattery(String deviceId);

        Observable<BaseResponse<UserInfoBean>> getUserInfo();

        /**
         * Takes the device id as an int, while getBattery takes it as a String, so callers pass
         * the same id in two forms.
         */
        Observable<BaseResponse<StateBean>> isOnLine(int deviceId);

        Observable<BaseResponse<MessageCountBean>> getUnreadCount();
    }

    interface View extends IView {
        void bindDeviceListSuccess(List<DeviceDetailBean> deviceBeans);

        void bindDeviceListFailed(String message);

        void getBatterySuccess(String message, BatteryBean battery);

        void getBatteryFailed(String message);

        void getUserInfoSuccess(String message, UserInfoBean user);

        void isOnLine(String message, StateBean state);

        void getUnreadCount(String message,MessageCountBean messageCountBean);
    }
}
