/*
 * Sends the vibrate and sound notification settings and a device's phone-alarm switch to the
 * server. Each request runs the model's observable on an IO thread, reports on the main thread and
 * is registered with addDispose so it is tied to the presenter's lifetime. A server reply goes to
 * a success or failed view callback with the server message. A transport error goes to the
 * injected RxErrorHandler, and the view gets no callback.
 */
package com.wl.bracelet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.contract.SystemSettingContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 系统设置：消息铃声 / 震动，当前设备的电话报警开关
 */
@ActivityScope
public class SystemSettingPresenter extends BasePresenter<SystemSettingContract.Model, SystemSettingContract.View> {
    /**
     * Receives the errors of every subscriber in this class, so the view callbacks below only ever
     * see server-level answers.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only as the context for reading the saved current device.
     */
    @Inject
    Application mApplication;

    @Inject
    public SystemSettingPresenter(SystemSettingContract.Model model, SystemSettingContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 震动、铃声（"1" 开 / "0" 关），附带当前设备 id（没有当前设备时不带）
     */
    public void setNoticeConfig(String vibrate, String sound) {
        // The current device is read from preferences at call time, so a device chosen elsewhere
        // is picked up on the next save.
        DeviceDetailBean device = (DeviceDetailBean) SpUtils.getSerializableEntity(mApplication, AppConstant.User.EQUIPMENT);
        // With no stored device the id sent is null; a device whose id is 12 sends "12".
        String deviceId = device == null ? null : String.valueOf(device.getId());
        mModel.setNoticeConfig(vibrate, sound, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.setNoticeConfigSuccess(response.getMsg());
                        } else {
                            mRootView.setNoticeConfigFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * open is encoded as "1" or "0". A null deviceId would be sent as the text "null" through
     * String.valueOf, so callers must pass a real id.
     */
    public void setAlarmStatus(Integer deviceId, boolean open) {
        mModel.setAlarmStatus(String.valueOf(deviceId), open ? "1" : "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.setAlarmStatusSuccess(response.getMsg());
                        } else {
                            mRootView.setAlarmStatusFailed(response.getMsg());
                        }
                    }
                });
    }
}
