/*
 * Polls the location of the school bus linked to a device. Each successful response updates the
 * view and then schedules the next request LOOP_SECONDS later, so the requests form a chain rather
 * than running at a fixed rate. The request subscriptions and the timers are all registered
 * through addDispose.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.SchoolBusLocationContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.SchoolCarBean;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class SchoolBusLocationPresenter extends BasePresenter<SchoolBusLocationContract.Model, SchoolBusLocationContract.View> {
    /**
     * 校车位置的刷新间隔（秒）；界面关闭时停止
     */
    public static final int LOOP_SECONDS = 10;

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public SchoolBusLocationPresenter(SchoolBusLocationContract.Model model, SchoolBusLocationContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 取设备所乘校车的位置，之后每隔 LOOP_SECONDS 秒再取一次（没有失败回调，失败时只提示）
     */
    public void getSchoolCarAddress(String equipmentNo) {
        mModel.getSchoolCarAddress(equipmentNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SchoolCarBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SchoolCarBean> response) {
                        if (response.isSuccess()) {
                            // The next poll is scheduled only after a successful response. A
                            // failed response or a stream error ends the chain, and it resumes
                            // only when getSchoolCarAddress is called again. For example, with
                            // LOOP_SECONDS = 10 and a response taking 1 s, requests start about 11
                            // s apart.
                            mRootView.getSchoolCarAddress(response.getMsg(), response.getData());
                            addDispose(Observable.timer(LOOP_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                                    .subscribe(tick -> getSchoolCarAddress(equipmentNo)));
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
