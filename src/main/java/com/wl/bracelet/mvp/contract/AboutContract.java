/*
 * Declares empty View and Model interfaces that add no methods to the base IView and IModel types.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 关于软件
 */
public interface AboutContract {

    interface View extends IView {


    }

    interface Model extends IModel {

    }
}
