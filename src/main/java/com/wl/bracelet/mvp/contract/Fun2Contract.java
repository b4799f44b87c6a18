/*
 * Declares one request that sends a shutdown for a sequenceId and returns an untyped response,
 * with success and failure callbacks on the View.
 */
package com.wl.bracelet.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * Description : 远程关机
 */
public interface Fun2Contract {

    interface View extends IView {
        void remoteShutdownSuccess(String msg);
        void remoteShutdownFailed(String msg);

    }

    interface Model extends IModel {

        Observable<BaseResponse<Object>> remoteShutdown(String sequenceId);
    }
}
