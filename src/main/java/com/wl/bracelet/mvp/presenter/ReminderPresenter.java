/*
 * Lists a device's reminders within a time window and deletes reminders by id, on behalf of a
 * fragment. Both requests are made on the IO scheduler, delivered on the main thread and
 * registered with addDispose. The response's isSuccess() picks the success or failure callback,
 * and stream errors go to RxErrorHandler. Deleting does not reload the list here, so any refresh
 * after deleteReminderSuccess belongs to the view.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.ReminderContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ReminderPresenter extends BasePresenter<ReminderContract.Model, ReminderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public ReminderPresenter(ReminderContract.Model model, ReminderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设备的提醒列表（开始、结束时间可为空）
     */
    public void getReminderListData(String deviceId, String startTime, String endTime) {
        // The time bounds are passed through as given, nulls included. The presenter does no
        // formatting or range check.
        mModel.getReminderList(deviceId, startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ReminderBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ReminderBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getReminderListDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getReminderListDataFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除提醒，ids 以逗号分隔
     */
    public void deleteReminder(String ids) {
        // The string is neither split nor checked here. A value such as "3,7" goes to the model
        // unchanged, as a single request.
        mModel.deleteReminder(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.deleteReminderSuccess(response.getMsg());
                        } else {
                            mRootView.deleteReminderFailed(response.getMsg());
                        }
                    }
                });
    }
}
