/*
 * Fragment-scoped presenter with two jobs: starting an activity from a prepared Intent through
 * AppManager, and asking the server to shut down a device remotely. The shutdown request runs on
 * an IO thread, reports on the main thread and is tracked with addDispose. The reply's success
 * flag chooses remoteShutdownSuccess or remoteShutdownFailed.
 */
package com.wl.bracelet.mvp.presenter;

import android.content.Intent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.Fun2Contract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class Fun2Presenter extends BasePresenter<Fun2Contract.Model, Fun2Contract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public Fun2Presenter(Fun2Contract.Model model, Fun2Contract.View rootView) {
        super(model, rootView);
    }

    public void startActivity(Intent intent) {
        mAppManager.startActivity(intent);
    }

    /**
     * 远程关机（设备 id）
     */
    public void remoteShutdown(String deviceId) {
        mModel.remoteShutdown(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only a reply that reaches onNext is sorted here. A request that fails in
                        // the stream goes to mErrorHandler, so the view gets neither callback.
                        if (response.isSuccess()) {
                            mRootView.remoteShutdownSuccess(response.getMsg());
                        } else {
                            mRootView.remoteShutdownFailed(response.getMsg());
                        }
                    }
                });
    }
}
