/*
 * Loads a device's weekly health reports and then the report for the current Monday-to-Sunday
 * week; it also starts activities through AppManager. getHealthThisWeek is called only from a
 * successful getHealthWeek reply, so the this-week request is not sent when the list request
 * fails. A failure of either reply goes to the same getHealthWeekFailed callback.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.integration.AppManager;
import com.wl.bracelet.mvp.contract.HealthWeeklyContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class HealthWeeklyPresenter extends BasePresenter<HealthWeeklyContract.Model, HealthWeeklyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public HealthWeeklyPresenter(HealthWeeklyContract.Model model, HealthWeeklyContract.View rootView) {
        super(model, rootView);
    }

    public void startActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }

    /**
     * 设备的周报列表；收到后再取本周（周一至周日）的周报，本周有报告时显示本周
     */
    public void getHealthWeek(String deviceId) {
        mModel.getHealthWeek(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HealthWeekBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HealthWeekBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getHealthWeekSuccess(response.getMsg(), response.getData());
                            // Called after the list has been handed to the view, so the list
                            // callback comes before the this-week callback.
                            getHealthThisWeek(deviceId);
                        } else {
                            mRootView.getHealthWeekFailed(response.getMsg());
                        }
                    }
                });
    }

    private void getHealthThisWeek(String deviceId) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Starts from the current date in the default time zone. (DAY_OF_WEEK + 5) % 7 is the
        // number of days since Monday: Wednesday (4) gives 9 % 7 = 2, Monday (2) gives 0 and
        // Sunday (1) gives 6, so the step back is 0 to 6 days.
        Calendar calendar = Calendar.getInstance();
        // 周日为 1、周一为 2：退回到本周一
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        String monday = format.format(calendar.getTime());
        // Six days after that Monday is the Sunday that closes the week; for example, Monday the
        // 10th gives Sunday the 16th, and Calendar.add rolls over into the next month or year when
        // needed.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        mModel.getHealthThisWeek(deviceId, monday, format.format(calendar.getTime()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HealthWeekBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HealthWeekBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getHealthThisWeekSuccess(response.getMsg(), response.getData());
                        } else {
                            // Because this reuses the list's failed callback, the view cannot tell
                            // from the callback which of the two requests failed.
                            mRootView.getHealthWeekFailed(response.getMsg());
                        }
                    }
                });
    }
}
