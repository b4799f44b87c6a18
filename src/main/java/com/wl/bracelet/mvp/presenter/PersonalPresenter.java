/*
 * Backs the personal page: it logs out with the stored token, closes the account, and starts other
 * screens through AppManager. Both network calls follow the same path: the request runs on the IO
 * thread, the result arrives on the main thread, the subscription is tracked with addDispose, and
 * isSuccess() splits between view callbacks. Stream errors are sent to RxErrorHandler. Logout is
 * the only call that reads local state, namely the token from SpUtils.
 */
package com.wl.bracelet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.contract.PersonalContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * "我的"页：退出登录、注销账号、打开各设置页
 */
@FragmentScope
public class PersonalPresenter extends BasePresenter<PersonalContract.Model, PersonalContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used only as the Context for reading the saved token through SpUtils.
     */
    @Inject
    Application mApplication;
    @Inject
    AppManager mAppManager;

    @Inject
    public PersonalPresenter(PersonalContract.Model model, PersonalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 退出登录，带上保存的 token
     */
    public void logout() {
        // Reads the value stored under AppConstant.Api.TOKEN, falling back to the given default
        // when nothing is stored. The cast requires the stored value to be a String.
        String token = (String) SpUtils.get(mApplication, AppConstant.Api.TOKEN, "");
        mModel.logout(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            // logoutSuccess and logoutFail take no arguments, so the server
                            // message is not passed on for logout.
                            mRootView.logoutSuccess();
                        } else {
                            mRootView.logoutFail();
                        }
                    }
                });
    }

    public void closeAccount() {
        // Takes no arguments at the presenter level. The view receives the server message in both
        // outcomes.
        mModel.closeAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            mRootView.closeAccountSuccess(response.getMsg());
                        } else {
                            mRootView.closeAccountFailed(response.getMsg());
                        }
                    }
                });
    }

    public void startActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }
}
