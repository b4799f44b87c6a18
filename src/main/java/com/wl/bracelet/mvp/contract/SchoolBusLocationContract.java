package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.SchoolCarBean;

import io.reactivex.Observable;

public interface SchoolBusLocationContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Success only; there is no failure callback for the bus location.
         */
        void getSchoolCarAddress(String message, SchoolCarBean schoolCar);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Keyed by the equipment number alone, not by a device or student id.
         */
        Observable<BaseResponse<SchoolCarBean>> getSchoolCarAddress(String equipmentNo);
    }
}
