/*
 * Logs in with an account and password and reports success or failure to the view. Before sending,
 * it reads the stored push token through SpUtils and sends it with the credentials as the client
 * id. A successful reply hands the UserBean to loginSuccess. An unsuccessful reply and a stream
 * error both end in loginFailed, so the view hears of a failed attempt on either path.
 */
package com.wl.bracelet.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.contract.LoginContract;
import com.wl.bracelet.mvp.model.entity.BaseResponse;
import com.wl.bracelet.mvp.model.entity.login.UserBean;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 登录，附带本机推送 token
     */
    public void login(String account, String password) {
        // The token is read on each call rather than cached, so a token saved after the presenter
        // was created is still sent; when none is stored, the given default is used.
        String clientId = (String) SpUtils.get(mApplication, AppConstant.User.PUSH_TOKEN, "");
        mModel.login(account, password, clientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UserBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UserBean> response) {
                        if (response.isSuccess()) {
                            mRootView.loginSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                            mRootView.loginFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler first, and loginFailed
                        // then follows just as it does for an unsuccessful reply.
                        super.onError(t);
                        mRootView.loginFailed();
                    }
                });
    }
}
