/*
 * Handles failed requests. An API error shows its own message, and when it marks an expired login
 * or a closed account, the saved token is cleared, every activity is closed and the login screen
 * is opened. Any other throwable shows the generic network-error toast.
 */
package com.wl.bracelet.app;

import android.content.Context;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;
import com.wl.bracelet.R;
import com.wl.bracelet.app.exception.ApiException;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.ui.activity.LoginActivity;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

/**
 * 请求出错：登录失效或账号已注销时清除登录信息并回到登录页，其它错误提示网络异常
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        if (t instanceof ApiException) {
            ApiException e = (ApiException) t;
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            if (e.isTokenExpried() || e.isAccountWrittenOff()) {
                // Emptying the stored token also stops the request interceptor in
                // BraceletApplication from sending it.
                SpUtils.put(context, AppConstant.Api.TOKEN, "");
                AppManager.getAppManager().killAll();
                AppManager.getAppManager().startActivity(LoginActivity.class);
            }
        } else {
            Toast.makeText(context, R.string.toast_network_error, Toast.LENGTH_SHORT).show();
        }
    }
}
