/*
 * Declares empty View and Model interfaces, with no members beyond those of IView and IModel.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Description : 自定义扫描二维码Activity
 */
public interface CustomCaptureContract {

    interface View extends IView {


    }

    interface Model extends IModel {

    }
}
