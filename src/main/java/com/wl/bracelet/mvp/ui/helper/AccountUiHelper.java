/*
 * Holds the views of an account form (phone, verification code, password and confirmation) and
 * runs the countdown shown on the get-verification text view. Instances come from the nested
 * builder, which gathers the views and copies them into a new helper in build. getVerification
 * makes the countdown the first time it is called with the text view set and then starts it;
 * destory cancels it. The timer is kept in a field, so every later call starts the same timer
 * object.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.wl.bracelet.app.base.BaseUiHelper;

public class AccountUiHelper extends BaseUiHelper {
    EditText etPhone;
    TextView tvGetVerification;
    EditText etPassword;
    EditText etVerification;
    EditText etConfirmPassword;
    MyCountDownTimer myCountDownTimer;
    /**
     * Protected, so outside subclasses, instances are made through the builder.
     */
    protected AccountUiHelper(Activity activity) {
        super(activity);
    }

    public void getVerification(){
        //防止未初始化
        if(myCountDownTimer==null&&tvGetVerification!=null){
            // 60 s, ticking every 1000 ms. "get_verification" holds a request's start time (see
            // ChangePasswordUiHelper), not a duration, so it is not read here.
            long time= 60000L;
            myCountDownTimer=new MyCountDownTimer(time,1000,tvGetVerification);
        }
        if (myCountDownTimer!=null){
            // Runs on every call once a timer exists; if the text view was never set no timer
            // exists and the call does nothing.
            myCountDownTimer.start();
        }
    }
    public void destory(){
        // Does nothing when getVerification never created a timer.
        if(myCountDownTimer!=null){
            myCountDownTimer.cancel();
        }
    }

    /**
     * Collects views with the with… methods; any view not given stays null in the helper.
     */
    public static  class  AccountUiHelperBuilder{
        protected Activity activity;
        EditText etPhone;
        TextView tvGetVerification;
        EditText etPassword;
        EditText etVerification;
        EditText etConfirmPassword;
        protected  AccountUiHelperBuilder(Activity activity){
            this.activity=activity;
        }
        public static AccountUiHelperBuilder anAccountUiHelper(Activity activity){
            return new AccountUiHelperBuilder(activity);
        }
        public AccountUiHelperBuilder withEtPhone(EditText etPhone){
            this.etPhone=etPhone;
            return this;
        }
        public AccountUiHelperBuilder withEtVerification(EditText etVerification){
            this.etVerification=etVerification;
            return this;
        }
        public AccountUiHelperBuilder withTvGetVerification(TextView tvGetVerification){
            this.tvGetVerification=tvGetVerification;
            return this;
        }
        public AccountUiHelperBuilder withEtPassword(EditText etPassword){
            this.etPassword=etPassword;
            return this;
        }
        public AccountUiHelperBuilder withEtConfirmPassword(EditText etConfirmPassword){
            this.etConfirmPassword=etConfirmPassword;
            return this;
        }
        public AccountUiHelper build(){
            // Each build makes a new helper with no timer, sharing the builder's views.
            AccountUiHelper accountUiHelper=new AccountUiHelper(activity);
            accountUiHelper.etConfirmPassword=etConfirmPassword;
            accountUiHelper.etVerification=etVerification;
            accountUiHelper.etPassword=etPassword;
            accountUiHelper.etPhone=etPhone;
            accountUiHelper.tvGetVerification=tvGetVerification;
            return accountUiHelper;
        }
    }

}
