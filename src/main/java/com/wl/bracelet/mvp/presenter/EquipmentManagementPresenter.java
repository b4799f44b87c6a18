/*
 * Loads the list of devices bound to the account and unbinds devices, relaying each server reply
 * to the view. Both methods follow the same pattern: the model's Observable is subscribed on an IO
 * thread, observed on the main thread and registered with addDispose. The reply's success flag
 * then picks the success or failed view callback. Errors thrown by the stream are left to
 * mErrorHandler, so neither failed callback sees them.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.EquipmentManagementContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class EquipmentManagementPresenter extends BasePresenter<EquipmentManagementContract.Model, EquipmentManagementContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public EquipmentManagementPresenter(EquipmentManagementContract.Model model, EquipmentManagementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 已绑定的设备
     */
    public void bindDeviceList() {
        mModel.bindDeviceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceDetailBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceDetailBean>> response) {
                        if (response.isSuccess()) {
                            // Both the server message and the device list are forwarded unchanged,
                            // with no filtering or sorting here.
                            mRootView.getBindDeviceListSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getBindDeviceListFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 解绑设备，ids 以逗号分隔
     */
    public void deleteEquipment(String ids) {
        // ids is passed straight through, so joining several ids with commas is the caller's job;
        // for ids 3 and 7 the argument would be "3,7".
        mModel.deleteEquipment(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.deleteEquipmentSuccess(response.getMsg());
                        } else {
                            mRootView.deleteEquipmentFailed(response.getMsg());
                        }
                    }
                });
    }
}
