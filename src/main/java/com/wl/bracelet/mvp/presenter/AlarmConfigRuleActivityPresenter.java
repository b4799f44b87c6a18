/*
 * Lists, toggles and deletes a device's alarm-mute rules and tracks whether the screen is in
 * delete mode. deleteMode is the one piece of shared state. changeDeleteMode flips it and switches
 * the view, isDeleteMode exposes it, and a successful deleteRules clears it and restores the
 * normal view. Each server call runs on the io scheduler and answers on the main thread. When a
 * reply is not a success, the server message is shown.
 */
package com.wl.bracelet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.contract.AlarmConfigRuleActivityContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AlarmConfigRuleActivityPresenter extends BasePresenter<AlarmConfigRuleActivityContract.Model, AlarmConfigRuleActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    /**
     * Starts false, so the first changeDeleteMode call enters delete mode.
     */
    private boolean deleteMode;

    @Inject
    public AlarmConfigRuleActivityPresenter(AlarmConfigRuleActivityContract.Model model, AlarmConfigRuleActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 设备的规则列表，为空时显示空页面
     */
    public void getAlarmRuleList(String deviceId) {
        // There are three outcomes. A failed reply shows its message, and a successful reply with
        // a null or empty list calls isEmptyRule. Any other list goes to getRuleListSuccess.
        mModel.getAlarmRuleList(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AlarmConfigRuleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AlarmConfigRuleBean>> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage(response.getMsg());
                        } else if (response.getData() == null || response.getData().isEmpty()) {
                            mRootView.isEmptyRule();
                        } else {
                            mRootView.getRuleListSuccess(response.getData());
                        }
                    }
                });
    }

    /**
     * 切换删除模式
     */
    public void changeDeleteMode() {
        deleteMode = !deleteMode;
        if (deleteMode) {
            mRootView.changeToDeleteView();
        } else {
            mRootView.changeToNormalView();
        }
    }

    public boolean isDeleteMode() {
        return deleteMode;
    }

    /**
     * Sends the status string unchanged. The view learns only that the change succeeded, not the
     * new value.
     */
    public void modifyStatus(String ruleId, String status) {
        mModel.modifyStatus(ruleId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.modifySuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 删除勾选的规则
     */
    public void deleteRules(List<AlarmConfigRuleBean> rules) {
        // Ids come from the rules whose delete box is checked, in list order, as decimal strings.
        List<String> ids = new ArrayList<>();
        for (AlarmConfigRuleBean rule : rules) {
            if (rule.isDeleteCheck()) {
                ids.add(String.valueOf(rule.getId()));
            }
        }
        // With nothing checked, a toast is shown and no request is made. This also means reduce
        // always has at least one reply to fold.
        if (ids.isEmpty()) {
            mRootView.showMessage(mApplication.getString(R.string.toast_choose_rule));
            return;
        }
        // 模型一次删除一条：逐条请求，结果为第一个失败的应答或最后一个成功的应答
        Observable.fromIterable(ids)
                .concatMap(mModel::deleteRule)
                .reduce((done, next) -> done.isSuccess() ? next : done)
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    // Receives the single reduced reply. For replies success, fail, success, the
                    // first step keeps the fail, and the second keeps it again because it is not a
                    // success. Every delete is still sent after a failed reply. A thrown error
                    // ends the chain at the RxErrorHandler instead.
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            // Clearing the flag here keeps it in step with the normal view shown
                            // next.
                            deleteMode = false;
                            mRootView.changeToNormalView();
                            mRootView.deleteSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
