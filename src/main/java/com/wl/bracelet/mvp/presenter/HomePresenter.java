/*
 * Drives the home fragment: it starts activities through AppManager and sends five model requests
 * (bound devices, battery, online state, user info and unread count), all through the shared
 * request helper. request subscribes on an IO thread, observes on the main thread, tracks the
 * subscription with addDispose, and maps each reply to an OnSuccess or OnFailed callback. Only
 * bindDeviceList and getBattery supply a failure callback. The other three pass null, so their
 * unsuccessful replies are dropped without any view call.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.HomeContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * 收到成功结果时的处理
     */
    private interface OnSuccess<T> {
        void accept(BaseResponse<T> response);
    }

    /**
     * 失败时的处理（无失败回调的请求为 null）
     */
    private interface OnFailed {
        void accept(String message);
    }

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    public void startActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }

    /**
     * 已绑定的设备
     */
    public void bindDeviceList() {
        request(mModel.bindDeviceList(), response -> mRootView.bindDeviceListSuccess(response.getData()),
                message -> mRootView.bindDeviceListFailed(message));
    }

    public void getBattery(String deviceId) {
        request(mModel.getBattery(deviceId), response -> mRootView.getBatterySuccess(response.getMsg(), response.getData()),
                message -> mRootView.getBatteryFailed(message));
    }

    public void isOnLine(int deviceId) {
        request(mModel.isOnLine(deviceId), response -> mRootView.isOnLine(response.getMsg(), response.getData()), null);
    }

    public void getUserInfo() {
        request(mModel.getUserInfo(), response -> mRootView.getUserInfoSuccess(response.getMsg(), response.getData()), null);
    }

    public void getUnreadCount() {
        request(mModel.getUnreadCount(), response -> mRootView.getUnreadCount(response.getMsg(), response.getData()), null);
    }

    /**
     * Generic over the reply's data type T, so one subscriber body serves every request. success
     * receives the whole BaseResponse and picks out the message or data itself, while failed
     * receives only the message.
     */
    private <T> void request(Observable<BaseResponse<T>> observable, OnSuccess<T> success, OnFailed failed) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<T>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<T> response) {
                        if (response.isSuccess()) {
                            success.accept(response);
                        } else if (failed != null) {
                            failed.accept(response.getMsg());
                        }
                    }
                });
    }
}
