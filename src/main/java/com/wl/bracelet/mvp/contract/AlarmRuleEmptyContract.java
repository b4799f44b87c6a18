/*
 * Adds no methods: both interfaces here only extend IView and IModel.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 提醒规则为空的提示
 */
public interface AlarmRuleEmptyContract {

    interface View extends IView {


    }

    interface Model extends IModel {

    }
}
