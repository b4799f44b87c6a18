/*
 * Asks the server to start silent monitoring of a device and tells the view whether the request
 * succeeded. The request runs on an IO thread, reports on the main thread and is registered with
 * addDispose.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.VoiceContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class VoicePresenter extends BasePresenter<VoiceContract.Model, VoiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public VoicePresenter(VoiceContract.Model model, VoiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Success and failure both carry the server message; a transport error goes to the
     * RxErrorHandler and reaches neither view callback.
     */
    public void silentMonitor(String deviceId) {
        mModel.silentMonitor(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.silentMonitorSuccess(response.getMsg());
                        } else {
                            mRootView.silentMonitorFailed(response.getMsg());
                        }
                    }
                });
    }
}
