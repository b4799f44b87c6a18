/*
 * Counts down on a TextView: each tick shows the whole seconds left and keeps the view disabled,
 * and the finish puts back the get-verification text and enables it. Both events are then passed
 * on to an optional OnCallback.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;
import com.wl.bracelet.app.BraceletApplication;

public class MyCountDownTimer extends CountDownTimer {

    TextView tvGetVerification;
    OnCallback onCallback;

    /**
     *
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数 例如 millisInFuture = 60000 表示1分钟
     * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法， 例如: countDownInterval = 1000; 表示每1000毫秒调用一次 onTick()
     * @param tvGetVerification 显示倒计时的控件
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvGetVerification) {
        super(millisInFuture, countDownInterval);
        this.tvGetVerification = tvGetVerification;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if(tvGetVerification != null) {
            tvGetVerification.setEnabled(false);
            // Integer division drops the remainder, so a tick at 59999 ms shows 59 followed by the
            // second string.
            tvGetVerification.setText(millisUntilFinished / 1000 + ArmsUtils.getString(BraceletApplication.getgApplication(), R.string.second));
        }
        if(onCallback != null){
            onCallback.onTick(millisUntilFinished);
        }
    }

    /**
     * Holds one callback; a later call replaces it, and null turns forwarding off.
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onFinish() {
        if(tvGetVerification != null) {
            tvGetVerification.setText(R.string.get_verification);
            tvGetVerification.setEnabled(true);
        }
        // Runs after the view is reset, so a callback that drops its reference to this timer finds
        // the button already enabled.
        if(onCallback != null){
            onCallback.onFinish();
        }
    }


    public interface OnCallback{
        void onTick(long millisUntilFinished);


        void onFinish();
    }
}
