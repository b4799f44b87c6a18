/*
 * Declares empty View and Model interfaces, so nothing beyond the base IView and IModel is
 * required.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 提醒消息
 */
public interface AlarmMessageContract {

    interface View extends IView {


    }

    interface Model extends IModel {

    }
}
