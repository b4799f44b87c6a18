/*
 * Loads the list of weekly health reports for one device and gives it to the view. The request
 * runs on an IO thread, reports on the main thread and is tracked with addDispose. A successful
 * reply passes its message and list to getHealthWeekSuccess, and any other reply passes its
 * message to getHealthWeekFailed.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.MedicalHistoryContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MedicalHistoryPresenter extends BasePresenter<MedicalHistoryContract.Model, MedicalHistoryContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public MedicalHistoryPresenter(MedicalHistoryContract.Model model, MedicalHistoryContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设备的全部周报，最新的在前
     */
    public void getHealthWeek(String deviceId) {
        // The list is delivered as the model returns it and no sorting is done here, so the
        // newest-first order comes from the source. Stream errors go to mErrorHandler instead of
        // the view.
        mModel.getHealthWeek(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HealthWeekBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HealthWeekBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.getHealthWeekSuccess(response.getMsg(), response.getData());
                        } else {
                            mRootView.getHealthWeekFailed(response.getMsg());
                        }
                    }
                });
    }
}
