/*
 * Adds a guardian contact, a name and a phone number, to a device and reports the outcome to the
 * view.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.AddMonitorContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddMonitorPresenter extends BasePresenter<AddMonitorContract.Model, AddMonitorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public AddMonitorPresenter(AddMonitorContract.Model model, AddMonitorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 为设备添加监护人（姓名、号码）
     */
    public void addMonitor(String deviceId, String name, String phone) {
        // The model call is named settingSos and the view callbacks are named modifyMonitor. All
        // three arguments pass through unchanged and unchecked, so an empty name or phone reaches
        // the server as is.
        mModel.settingSos(deviceId, name, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Success and failure both carry the server message. Transport errors skip
                        // this and go to the RxErrorHandler.
                        if (response.isSuccess()) {
                            mRootView.modifyMonitorSuccess(response.getMsg());
                        } else {
                            mRootView.modifyMonitorFailed(response.getMsg());
                        }
                    }
                });
    }
}
