/*
 * Binds a device by its serial code. When the server accepts it, the matching profile form opens
 * for the person the device monitors. The type code in the reply decides which form opens, and it
 * goes to the next screen as an intent extra along with the serial. The view is told of success or
 * failure with the server message.
 */
package com.wl.bracelet.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.mvp.contract.AddDeviceContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.StateBean;
import com.wl.bracelet.mvp.ui.activity.AddOldManActivity;
import com.wl.bracelet.mvp.ui.activity.AddStudentActivity;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddDevicePresenter extends BasePresenter<AddDeviceContract.Model, AddDeviceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;

    @Inject
    public AddDevicePresenter(AddDeviceContract.Model model, AddDeviceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按设备号绑定；成功后按设备类型填写被监护人资料（老人或学生、儿童定位器）
     */
    public void bindDevice(String code) {
        // The callback captures the code and reuses it for the intent extra and for
        // addBindDeviceSuccess.
        mModel.bindDevice(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<StateBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<StateBean> response) {
                        if (response.isSuccess()) {
                            String type = response.getData().getTypeCode();
                            // Only a type equal to AppConstant.User.OLD opens AddOldManActivity.
                            // Any other value, including null, opens AddStudentActivity, because
                            // equals is called on the constant.
                            Intent intent = new Intent(mApplication, AppConstant.User.OLD.equals(type)
                                    ? AddOldManActivity.class : AddStudentActivity.class);
                            intent.putExtra(AppConstant.Intent.DEVICE_SERIAL, code);
                            intent.putExtra(AppConstant.Intent.ROLES_TYPE, type);
                            // The form is started before the view is told of success, so both
                            // happen on the same reply.
                            mAppManager.startActivity(intent);
                            mRootView.addBindDeviceSuccess(response.getMsg(), code);
                        } else {
                            mRootView.addBindDeviceFailed(response.getMsg());
                        }
                    }
                });
    }
}
