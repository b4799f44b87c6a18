package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

public interface SystemSettingContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void  setNoticeConfigSuccess(String message);
        void  setNoticeConfigFailed(String message);
        void  setAlarmStatusSuccess(String message);
        void  setAlarmStatusFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {

        /**
         * Notice settings are keyed by equipment id, like the alarm switch below. Both switch
         * values are Strings.
         */
        Observable<BaseResponse<Object>> setNoticeConfig(String shock, String bell, String equipmentId);
        Observable<BaseResponse<Object>> setAlarmStatus(String equipmentId, String status);
    }
}
