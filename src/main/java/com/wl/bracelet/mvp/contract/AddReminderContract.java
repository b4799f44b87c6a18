/*
 * Declares adding and editing a reminder. addReminder takes an AddReminderBean and editReminder
 * takes a ReminderBean, and both yield an untyped response. The View has separate success and
 * failure callbacks for each operation, and each callback carries a message string.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.AddReminderBean;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import io.reactivex.Observable;

/**
 * Description : 添加提醒
 */
public interface AddReminderContract {

    interface View extends IView {
        void addReminderSuccess(String msg);
        void addReminderFailed(String msg);
        void editReminderSuccess(String msg);
        void editReminderFailed(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> addReminder(AddReminderBean addReminderBean);

        Observable<BaseResponse<Object>> editReminder(ReminderBean reminderBean);
    }
}
