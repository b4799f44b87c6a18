/*
 * Describes how an alarm rule form is read and sent. The View hands back the chosen weekdays, the
 * work-day flag and the start and end times. createRule sends these as strings with a device id
 * and returns an Observable of a wrapped AlarmConfigRuleBean. createSuccess is the View's callback
 * once a rule has been created.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import io.reactivex.Observable;

/**
 * Description : 添加闹钟规则
 */
public interface AddAlarmConfigActivityContract {

    interface View extends IView {
        String getSelectedWeekDaysParam();

        /**
         * The flag comes back as a boolean, but createRule takes onlyWorkDay as a String, so the
         * caller has to convert it before the call.
         */
        boolean getIsOnlyWorkDay();

        String getStartTimeStr();

        String getEndTimeStr();

        void createSuccess();


    }

    interface Model extends IModel {
        /**
         * Every argument is a String, the weekday list and the flag included, so this layer checks
         * no formats.
         */
        Observable<BaseResponse<AlarmConfigRuleBean>> createRule(String deviceId,
                                                                 String onlyWorkDay,
                                                                 String startTime,
                                                                 String endTime,
                                                                 String daysOfWeek);

        /**
         * This takes the same arguments as createRule, with the rule's ruleId first to pick
         * the rule being edited.
         */
        Observable<BaseResponse<AlarmConfigRuleBean>> editRule(String ruleId,
                                                               String onlyWorkDay,
                                                               String enable,
                                                               String startTime,
                                                               String endTime,
                                                               String daysOfWeek);


    }
}
