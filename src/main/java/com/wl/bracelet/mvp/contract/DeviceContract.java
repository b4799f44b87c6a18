/*
 * Declares a single Model call that fetches the full list of a device's alarm rules. The View
 * declares no methods, so any count has to be taken from the size of the returned list.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 设备
 */
public interface DeviceContract {

    interface View extends IView {


    }

    interface Model extends IModel {
        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<List<AlarmConfigRuleBean>>> getAlarmListSize(String deviceId);
    }
}
