/*
 * Fetches the details of one device by id and passes them to the view. The request runs on an IO
 * thread, reports on the main thread and is tracked with addDispose. A successful reply delivers
 * its message and DeviceDetailBean to getEquipmentDetailSuccess, and any other reply its message
 * to getEquipmentDetailFailed.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.ModifyEquipmentContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ModifyEquipmentPresenter extends BasePresenter<ModifyEquipmentContract.Model, ModifyEquipmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ModifyEquipmentPresenter(ModifyEquipmentContract.Model model, ModifyEquipmentContract.View rootView) {
        super(model, rootView);
    }

    public void getEquipmentDetail(String deviceId) {
        // This read is the only request the class makes; it sends no update. Stream errors reach
        // mErrorHandler rather than either view callback.
        mModel.getEquipmentDetail(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DeviceDetailBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DeviceDetailBean> response) {
                        // The branch follows the success flag alone, so a successful reply is
                        // passed on even if its data is null.
                        if (response.isSuccess()) {
                            mRootView.getEquipmentDetailSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getEquipmentDetailFailed(response.getMsg());
                        }
                    }
                });
    }
}
