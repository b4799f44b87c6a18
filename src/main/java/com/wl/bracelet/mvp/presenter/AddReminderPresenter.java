/*
 * Creates or edits reminders through one shared sender. addReminder and editReminder each build
 * the model request and pass a flag saying which kind it is. send then routes the reply to the
 * matching success or failure callback. The view can also open another screen through AppManager.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.AddReminderContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.student.AddReminderBean;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AddReminderPresenter extends BasePresenter<AddReminderContract.Model, AddReminderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddReminderPresenter(AddReminderContract.Model model, AddReminderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Adds use the add callbacks. Edits use the edit callbacks.
     */
    public void addReminder(AddReminderBean bean) {
        send(mModel.addReminder(bean), true);
    }

    public void editReminder(ReminderBean bean) {
        send(mModel.editReminder(bean), false);
    }

    /**
     * The add flag picks the callback pair. For example, a successful edit reply (isSuccess true,
     * add false) misses the first branch and lands in editReminderSuccess. A failed add falls
     * through to addReminderFailed.
     */
    private void send(Observable<BaseResponse<Object>> request, boolean add) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess() && add) {
                            mRootView.addReminderSuccess(response.getMsg());
                        } else if (response.isSuccess()) {
                            mRootView.editReminderSuccess(response.getMsg());
                        } else if (add) {
                            mRootView.addReminderFailed(response.getMsg());
                        } else {
                            mRootView.editReminderFailed(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Starts the given activity by class through the injected AppManager.
     */
    public void startActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }
}
