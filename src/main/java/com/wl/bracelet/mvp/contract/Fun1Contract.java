package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Declares empty View and Model interfaces with no members beyond IView and IModel.
 */
public interface Fun1Contract {

    interface View extends IView {


    }

    interface Model extends IModel {

    }
}
