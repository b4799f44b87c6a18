/*
 * Sends an edit of one monitor entry, with its name and phone, for a device to the model and
 * reports the outcome to the view. The request runs on an IO thread, its reply is delivered on the
 * main thread, and the subscription is passed to addDispose. A successful reply goes to
 * editMonitorSuccess with its message.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.EditMonitorContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EditMonitorPresenter extends BasePresenter<EditMonitorContract.Model, EditMonitorContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public EditMonitorPresenter(EditMonitorContract.Model model, EditMonitorContract.View rootView) {
        super(model, rootView);
    }

    public void editMonitor(String deviceId, String monitorId, String name, String phone) {
        mModel.editMonitor(deviceId, monitorId, name, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // An unsuccessful reply shows its message through the general showMessage.
                        // Errors raised by the stream go to mErrorHandler and reach neither view
                        // call.
                        if (response.isSuccess()) {
                            mRootView.editMonitorSuccess(response.getMsg());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
