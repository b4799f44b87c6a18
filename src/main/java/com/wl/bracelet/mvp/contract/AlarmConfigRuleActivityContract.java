/*
 * Declares the alarm-rule list for a device. The Model fetches the device's rules, deletes one
 * rule by id and sets one rule's status given as a string. The View handles a list, an empty
 * state, switching between delete and normal modes, and success callbacks for delete and modify.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Description : 闹钟规则列表
 */
public interface AlarmConfigRuleActivityContract {

    interface View extends IView {
        void isEmptyRule();
        void getRuleListSuccess(List<AlarmConfigRuleBean> alarmConfigRuleBeans);
        void changeToDeleteView();
        void changeToNormalView();
        void deleteSuccess();
        void modifySuccess();


    }

    interface Model extends IModel {
        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<List<AlarmConfigRuleBean>>> getAlarmRuleList(String deviceId);

        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<Object>> deleteRule(String alarmRuleId);

        Observable<com.wl.bracelet.mvp.model.entity.BaseResponse<Object>> modifyStatus(String alarmRuleId, String status);
    }
}
