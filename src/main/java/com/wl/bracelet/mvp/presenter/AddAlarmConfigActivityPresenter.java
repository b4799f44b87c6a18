/*
 * Builds and submits alarm-mute rules from the view's form. createRule targets the current device
 * read from stored preferences, and editRule targets an existing rule id. Both must pass
 * canUseDays, turn the work-day switch into a flag through onlyWorkDay, and hand the model's
 * request to save. The view supplies every form value and also receives the outcome, and both
 * paths end in the same createSuccess callback.
 */
package com.wl.bracelet.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.contract.AddAlarmConfigActivityContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 报警静音规则的新建与修改：表单由界面提供，设备为当前设备。规则没有名称，模型的 onlyWorkDay 一栏带“仅工作日”（"1"/"0"）
 */
@ActivityScope
public class AddAlarmConfigActivityPresenter extends BasePresenter<AddAlarmConfigActivityContract.Model, AddAlarmConfigActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public AddAlarmConfigActivityPresenter(AddAlarmConfigActivityContract.Model model, AddAlarmConfigActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Does nothing when no device is stored. Because the null check runs first, no week-day toast
     * appears in that case either. The device id is sent as its decimal string, so id 12 becomes
     * "12".
     */
    public void createRule() {
        DeviceDetailBean device = (DeviceDetailBean) SpUtils.getSerializableEntity(mApplication, AppConstant.User.EQUIPMENT);
        if (device != null && canUseDays()) {
            save(mModel.createRule(device.getId() + "", onlyWorkDay(), mRootView.getStartTimeStr(),
                    mRootView.getEndTimeStr(), mRootView.getSelectedWeekDaysParam()));
        }
    }

    /**
     * 修改规则；开关状态保持不变（enable 不传）
     */
    public void editRule(String ruleId, String equipmentNo) {
        if (canUseDays()) {
            save(mModel.editRule(ruleId, onlyWorkDay(), null, mRootView.getStartTimeStr(),
                    mRootView.getEndTimeStr(), mRootView.getSelectedWeekDaysParam()));
        }
    }

    /**
     * An empty or null week-day parameter shows a toast and returns false, so no request is made.
     */
    private boolean canUseDays() {
        if (TextUtils.isEmpty(mRootView.getSelectedWeekDaysParam())) {
            mRootView.showMessage(mApplication.getString(R.string.toast_week_not_empty));
            return false;
        }
        return true;
    }

    private String onlyWorkDay() {
        return mRootView.getIsOnlyWorkDay() ? "1" : "0";
    }

    /**
     * Create and edit both use this. The request runs on the io scheduler, the reply is handled on
     * the main thread, and thrown errors go to the RxErrorHandler instead of onNext.
     */
    private void save(Observable<BaseResponse<AlarmConfigRuleBean>> request) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AlarmConfigRuleBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AlarmConfigRuleBean> response) {
                        if (response.isSuccess()) {
                            mRootView.createSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
