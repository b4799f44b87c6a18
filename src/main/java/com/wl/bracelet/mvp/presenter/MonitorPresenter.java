/*
 * Loads the monitor list of one device and deletes a single monitor, passing each server response
 * on to the view. Both calls subscribe on the IO scheduler, observe on the main thread and are
 * tracked with addDispose. The list call's success callback receives the message and the data
 * list, while the delete call's callbacks receive only the message. Stream errors go to the
 * injected RxErrorHandler instead of either view callback.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.MonitorContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.MonitorBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MonitorPresenter extends BasePresenter<MonitorContract.Model, MonitorContract.View> {
    /**
     * Given to each ErrorHandleSubscriber, which routes onError to it. Only onNext is overridden
     * here.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MonitorPresenter(MonitorContract.Model model, MonitorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 当前设备的监护人列表
     */
    public void getMonitorListData(String deviceId) {
        mModel.getSosList(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MonitorBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MonitorBean>> response) {
                        // The list is handed to the view exactly as returned. The presenter does
                        // not filter, sort or null-check it.
                        if (response.isSuccess()) {
                            mRootView.getMonitorListDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getMonitorListDataFailed(response.getMsg());
                        }
                    }
                });
    }

    public void onDeleteMonitor(String deviceId, String monitorId) {
        // Deletes by device id and monitor id together. The list is not reloaded here, so any
        // refresh after deleteSosSuccess is left to the view.
        mModel.deleteSos(deviceId, monitorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.deleteSosSuccess(response.getMsg());
                        } else {
                            mRootView.deleteSosFailed(response.getMsg());
                        }
                    }
                });
    }
}
