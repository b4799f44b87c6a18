/*
 * Declares the weekly health data calls and their UI callbacks. The Model returns RxJava
 * Observables of BaseResponse holding either one HealthWeekBean for a start-end range or a list of
 * them for a watch.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;

import io.reactivex.Observable;

import java.util.List;

public interface HealthWeeklyContract {

    interface Model extends IModel {
        Observable<BaseResponse<HealthWeekBean>> getHealthThisWeek(String watchId, String startTime,String endTime);
        Observable<BaseResponse<List<HealthWeekBean>>> getHealthWeek(String watchId);
    }

    interface View extends IView {
         void getHealthThisWeekSuccess(String message, HealthWeekBean healthWeek);
         void getHealthWeekSuccess(String message,List<HealthWeekBean> healthWeeks);
         /**
          * The only failure callback, so failures from both queries arrive here.
          */
         void getHealthWeekFailed(String message);
    }
}
