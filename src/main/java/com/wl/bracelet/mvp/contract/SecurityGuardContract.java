/*
 * Gathers location-safety calls for one device: current position, and track points and smart
 * fences over a start and end time. It also deletes a fence polygon by its id. Each Model call
 * returns a BaseResponse Observable, and the View has paired success and failure callbacks for the
 * three queries but only a success callback for the polygon delete.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.setting.PositionBean;
import com.wl.bracelet.mvp.model.entity.user.SmartFenceBean;
import com.wl.bracelet.mvp.model.entity.user.TrackBean;

import io.reactivex.Observable;

import java.util.List;

public interface SecurityGuardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void  getLocateNowDataSuccess(String message, PositionBean locateNow);
        void  getLocateNowDataFailed(String message);


        void  getTrackEventsSuccess(String message, List<TrackBean> trackBean);
        void  getTrackEventsFailed(String message);

        void  getSmartFenceDataSuccess(String message, List<SmartFenceBean> smartFence);
        void  getSmartFenceDataFailed(String message);

        void  deletePolygonSuccess(String message);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The current position is looked up by device id, as are the track and fence queries.
         */
        Observable<BaseResponse<PositionBean>> getLocateNowData(String deviceId);

         /**
          * Track and fence queries take the same device id and stime-etime window, all as Strings.
          */
         Observable<BaseResponse<List<TrackBean>>> getTrackEvents(String deviceId, String stime, String etime);

        Observable<BaseResponse<List<SmartFenceBean>>> getSmartFenceData(String deviceId, String stime, String etime);

        /**
         * Keyed by polygon id alone, with an Object payload.
         */
        Observable<BaseResponse<Object>> deletePolygon(String polygonId);
    }
}
