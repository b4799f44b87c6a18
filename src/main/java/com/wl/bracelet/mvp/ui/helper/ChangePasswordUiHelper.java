/*
 * Drives a change-password form: it reads and checks the phone, verification code and both
 * password fields, and runs the 60-second countdown on the get-verification view. The countdown's
 * start time is stored through SpUtils under "get_verification", so getVerification can start or
 * resume it and getOnResumeVerification can resume one begun earlier, even from another helper
 * instance. Only one timer is kept; dropOnFinish clears it when it ends, and destory cancels it.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.SpUtils;

import java.util.logging.Logger;

import lombok.Data;

public class ChangePasswordUiHelper extends BaseUiHelper {
    public final static Logger logger = Logger.getLogger(ChangePasswordUiHelper.class.getSimpleName());

    EditText etPassword;
    EditText etVerification;
    EditText etConfirmPassword;
    TextView tvGetVerification;
    EditText etPhone;
    /**
     * Non-null while a countdown runs; both verification methods do nothing until it is cleared.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Drops the timer when it finishes, so that the next request starts a new countdown.
     */
    final MyCountDownTimer.OnCallback dropOnFinish = new MyCountDownTimer.OnCallback() {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            myCountDownTimer = null;
        }
    };

    protected ChangePasswordUiHelper(Activity activity) {
        super(activity);
    }

    /**
     * Returns the trimmed phone number, or null when the view is missing or canUsePhone rejects
     * it.
     */
    public String getPhoneNumber() {
        if (etPhone != null) {
            String phoneNum = etPhone.getText().toString().trim();
            if (canUsePhone(phoneNum)) {
                return phoneNum;
            }
        }
        return null;
    }

    public void getVerification() {
        // While a timer runs, later calls do nothing. A finished timer clears the field.
        if (myCountDownTimer == null) {
            if (tvGetVerification != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // With nothing stored, the default is the current time, so diff is 0 and a fresh
                // countdown starts.
                long startTime = (long) SpUtils.get(activity, "get_verification", currentTimeMillis);
                // Math.abs also treats a stored time in the future as elapsed time.
                long diff = Math.abs(currentTimeMillis - startTime);

                logger.info("Current(" + currentTimeMillis + ") - startTime(" + startTime + ") =diff (" + diff + ")");

                // Example: a start stored 20,000 ms ago gives diff 20000 and a 40,000 ms timer,
                // resumed without touching the stored time; one stored 70,000 ms ago gives a new
                // 60,000 ms timer and stores now as the start.
                if (diff == 0 || diff > 60000L) {
                    myCountDownTimer = new MyCountDownTimer(60000L, 1000L, tvGetVerification);
                    SpUtils.put(activity, "get_verification", currentTimeMillis);
                    logger.info("开始");

                } else {
                    myCountDownTimer = new MyCountDownTimer(60000L - diff, 1000L, tvGetVerification);
                    logger.info("继续");

                }
                myCountDownTimer.setOnCallback(dropOnFinish);
                myCountDownTimer.start();
            }
        }
    }


    /**
     * Resume-only counterpart of getVerification: it never starts a fresh countdown or writes the
     * stored time, so with no recent start the field stays null and nothing runs.
     */
    public void getOnResumeVerification() {
        if (myCountDownTimer == null) {
            if (tvGetVerification != null) {
                long currentTimeMillis = System.currentTimeMillis();
                long startTime = (long) SpUtils.get(activity, "get_verification", currentTimeMillis);
                long diff = Math.abs(currentTimeMillis - startTime);

                logger.info("Current(" + currentTimeMillis + ") - startTime(" + startTime + ") =diff (" + diff + ")");


                if (diff != 0 && diff <= 60000L) {
                    myCountDownTimer = new MyCountDownTimer(60000L - diff, 1000L, tvGetVerification);
                    logger.info("继续");
                }

                if (myCountDownTimer != null) {
                    myCountDownTimer.setOnCallback(dropOnFinish);
                    myCountDownTimer.start();
                }

            }
        }
    }

    /**
     * Reads all four views without null checks, so every one must have been passed to the builder.
     * Both passwords go through canUsePassword before canUsePasswordEq compares them; the first
     * failing check ends the chain and null is returned.
     */
    public Bean getData() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerification.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String repPassword = etConfirmPassword.getText().toString().trim();

        if (canUsePhone(phone)
                && canUseVerification(code)
                && canUsePassword(password)
                && canUsePassword(repPassword)
                && canUsePasswordEq(password, repPassword)) {
            Bean bean = new Bean();
            bean.setPhone(phone);
            bean.setCode(code);
            bean.setPassword(password);
            bean.setRepPassword(repPassword);

            return bean;
        }
        return null;
    }

    /**
     * Cancels a running timer; the stored start time stays, so a later helper can still resume the
     * countdown.
     */
    public void destory() {
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
    }

    /**
     * Builder for the helper; build copies the set views, and any view not passed stays null.
     */
    public static final class ChangePasswordUiHelperBuilder {
        protected Activity activity;
        EditText etPassword;
        EditText etVerification;
        EditText etConfirmPassword;
        TextView tvGetVerification;
        EditText etPhone;

        private ChangePasswordUiHelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public static ChangePasswordUiHelperBuilder aChangePasswordUiHelper(Activity activity) {
            return new ChangePasswordUiHelperBuilder(activity);
        }

        public ChangePasswordUiHelperBuilder withEtPhone(EditText etPhone) {
            this.etPhone = etPhone;
            return this;
        }

        public ChangePasswordUiHelperBuilder withEtVerification(EditText etVerification) {
            this.etVerification = etVerification;
            return this;
        }

        public ChangePasswordUiHelperBuilder withTvGetVerification(TextView tvGetVerification) {
            this.tvGetVerification = tvGetVerification;
            return this;
        }

        public ChangePasswordUiHelperBuilder withEtPassword(EditText etPassword) {
            this.etPassword = etPassword;
            return this;
        }

        public ChangePasswordUiHelperBuilder withEtConfirmPassword(EditText etConfirmPassword) {
            this.etConfirmPassword = etConfirmPassword;
            return this;
        }

        public ChangePasswordUiHelper build() {
            ChangePasswordUiHelper changePasswordUiHelper = new ChangePasswordUiHelper(activity);
            changePasswordUiHelper.etPassword = this.etPassword;
            changePasswordUiHelper.etVerification = this.etVerification;
            changePasswordUiHelper.etConfirmPassword = this.etConfirmPassword;
            changePasswordUiHelper.tvGetVerification = this.tvGetVerification;
            changePasswordUiHelper.etPhone = this.etPhone;
            return changePasswordUiHelper;
        }
    }

    @Data
    public static class Bean {
        String phone;
        String code;
        String password;
        String repPassword;
    }
}
