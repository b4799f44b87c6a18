package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import io.reactivex.Observable;

import java.util.List;

public interface ReminderContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void  getReminderListDataSuccess(String message, List<ReminderBean> reminderList);
        void  getReminderListDataFailed(String message);
        void  deleteReminderSuccess(String message);
        void  deleteReminderFailed(String message);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The device id and times are passed as Strings, so callers convert numbers themselves; no
         * numeric range is checked here.
         */
        Observable<BaseResponse<List<ReminderBean>>> getReminderList(String deviceId, String startTime, String endTime);

        /**
         * Deletes by ids, not by position in the reminder list.
         */
        Observable<BaseResponse<Object>> deleteReminder(String ids);
    }
}
