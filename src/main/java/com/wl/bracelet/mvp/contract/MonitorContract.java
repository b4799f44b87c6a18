/*
 * Lists SOS entries for one equipment id and deletes one entry by equipment and SOS id. Both calls
 * return BaseResponse Observables, and each has a success and a failure callback on the View.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MonitorBean;

import io.reactivex.Observable;

import java.util.List;

public interface MonitorContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void  getMonitorListDataSuccess(String message, List<MonitorBean> monitorList);
        void  getMonitorListDataFailed(String message);

        void deleteSosSuccess(String message);
        void deleteSosFailed(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        Observable<BaseResponse<List<MonitorBean>>> getSosList(String equipmentId);

        /**
         * The payload is Object, so the call returns no typed data, only what the BaseResponse
         * wrapper reports.
         */
        Observable<BaseResponse<Object>> deleteSos(String equipmentId, String sosId);
    }
}
