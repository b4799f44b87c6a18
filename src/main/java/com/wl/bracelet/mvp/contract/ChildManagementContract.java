/*
 * Declares View and Model interfaces that stay empty and only extend IView and IModel.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 孩子管理
 */
public interface ChildManagementContract {

    interface View extends IView {


    }

    interface Model extends IModel {

    }
}
