/*
 * Backs a guard screen that locates a device on demand, can repeat that on a timer, and loads
 * track events and fence polygons. Location requests form a chain: getLocateNowData first cancels
 * any pending repeat, and each successful response schedules the next call only while both
 * loopLocation and locating are true. stopLocation clears locating and disposes the pending timer,
 * so calling it ends the chain even while a request is in flight. The track, fence and delete
 * calls are single requests, each split by isSuccess().
 */
package com.wl.bracelet.mvp.presenter;

import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.SecurityGuardContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.setting.PositionBean;
import com.wl.bracelet.mvp.model.entity.user.SmartFenceBean;
import com.wl.bracelet.mvp.model.entity.user.TrackBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SecurityGuardPresenter extends BasePresenter<SecurityGuardContract.Model, SecurityGuardContract.View> {
    /**
     * 循环定位的间隔（秒）
     */
    public static final int LOOP_SECONDS = 10;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    /**
     * 界面在前台时为 true，此时定位成功后隔 LOOP_SECONDS 秒再定位一次
     */
    private boolean loopLocation;
    /**
     * 立即定位开始后为 true，stopLocation 后为 false
     */
    private boolean locating;
    /**
     * Timer for the next scheduled location, or null when none is pending. It is kept in its own
     * field so stopLocation can cancel just this timer.
     */
    private Disposable nextLocation;

    @Inject
    public SecurityGuardPresenter(SecurityGuardContract.Model model, SecurityGuardContract.View rootView) {
        super(model, rootView);
    }

    public void startActivity(Intent intent) {
        mAppManager.startActivity(intent);
    }

    /**
     * The flag is read only when a response arrives. Setting it to false stops future scheduling,
     * but a timer that is already pending still fires one more request.
     */
    public void setLoopLocation(boolean loopLocation) {
        this.loopLocation = loopLocation;
    }

    public void stopLocation() {
        locating = false;
        // With no pending timer only the flag changes. Afterwards nextLocation is null, so a
        // second call does the same.
        if (nextLocation != null) {
            nextLocation.dispose();
            nextLocation = null;
        }
    }

    public void getLocateNowData(Integer deviceId) {
        // Cancels any pending repeat first, so a manual locate during looping does not leave two
        // timers running. It then sets locating so that this request's success may schedule the
        // next one.
        stopLocation();
        locating = true;
        mModel.getLocateNowData(deviceId + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PositionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PositionBean> response) {
                        if (response.isSuccess()) {
                            mRootView.getLocateNowDataSuccess(response.getMsg(), response.getData());
                            // Both flags are checked at delivery time, so if stopLocation ran
                            // during the request, the chain stops here. For example, a success at
                            // t=0 schedules a call at t=10 s, and that call's success schedules
                            // the next about 10 s after it returns.
                            if (loopLocation && locating) {
                                nextLocation = Observable.timer(LOOP_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                        .subscribe(tick -> getLocateNowData(deviceId));
                                // Also registered through addDispose, like the requests.
                                addDispose(nextLocation);
                            }
                        } else {
                            // A failed response schedules nothing, so looping stops until
                            // getLocateNowData is called again.
                            mRootView.getLocateNowDataFailed(response.getMsg());
                        }
                    }
                });
    }

    public void getTrackEvents(Integer deviceId, String startTime, String endTime) {
        // The device id is converted to a string by concatenation before it reaches the model. The
        // time range is passed through as given.
        mModel.getTrackEvents(deviceId + "", startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TrackBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TrackBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getTrackEventsSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getTrackEventsFailed(response.getMsg());
                        }
                    }
                });
    }

    public void getSmartFenceData(Integer deviceId, String startTime, String endTime) {
        mModel.getSmartFenceData(deviceId + "", startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SmartFenceBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SmartFenceBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getSmartFenceDataSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getSmartFenceDataFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 失败时只提示（界面没有删除失败的回调）
     */
    public void deletePolygon(Integer id) {
        // The polygon id is converted to a string the same way as the device id.
        mModel.deletePolygon(id + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.deletePolygonSuccess(response.getMsg());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
