/*
 * Backs a phone-change form by reading and checking the phone and SMS code fields and running the
 * 60-second countdown on the get-code button. ModifyPhoneUiHelperBuilder hands the views in, and
 * getPhone and getData return null when a check fails. startCountdown saves its start time under
 * "get_verification" so that whetherContinue, called when the screen comes back, can resume the
 * rest of the wait. The field myCountDownTimer is the shared state: it is non-null only while a
 * countdown runs, and startCountdown, whetherContinue and clear each test or reset it.
 */
package com.wl.bracelet.mvp.ui.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseUiHelper;
import com.wl.bracelet.app.utils.SpUtils;

import java.util.logging.Logger;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public class ModifyPhoneUiHelper extends BaseUiHelper {


    public static final Logger logger = Logger.getLogger("ModifyPhoneUiHelper");

    EditText etPhone;
    EditText etVerification;
    Button tvGetVerification;
    Button btnConfirm;

    /**
     * Non-null only while a countdown runs. dropOnFinish and clear set it back to null, which is
     * what lets startCountdown or whetherContinue create the next one.
     */
    MyCountDownTimer myCountDownTimer;
    /**
     * Drops the timer when it finishes, so that startCountdown can create a new one.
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

    protected ModifyPhoneUiHelper(Activity activity) {
        super(activity);
    }

    /**
     * Returns the trimmed phone text, or null when canUsePhone rejects it. etPhone needs to have
     * been set in the builder because it is read without a null check.
     */
    public String getPhone() {
        String phone = etPhone.getText().toString().trim();
        if (canUsePhone(phone))
            return phone;
        return null;
    }

    public Bean getData() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerification.getText().toString().trim();
        // Because && stops at the first false, canUseCode and its message run only for a phone
        // that canUsePhone has accepted.
        if (canUsePhone(phone) && canUseCode(code)) {
            return new Bean(phone, code);
        }
        return null;
    }

    public boolean canUseCode(String code) {
        // Codes shorter than four characters are rejected with a message: "123" gives false, while
        // "1234" passes.
        if (TextUtils.isEmpty(code) || code.length() < 4) {
            showMessage(R.string.toast_sms_code_not_empty);
            return false;
        }
        return true;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Bean {
        String phone;
        String code;
    }

    public void setHintNewPhone() {
        if (etPhone != null)
            etPhone.setHint(R.string.enter_new_phone);
    }

    public void setTvBtnConfirm() {
        if (btnConfirm != null)
            btnConfirm.setText(R.string.confirm);
    }

    /**
     * Resets the form. The start time saved under "get_verification" is kept, so a later
     * whetherContinue within the same 60 seconds still resumes the countdown.
     */
    public void clear() {
        if (etPhone != null)
            etPhone.setText("");
        if (etVerification != null)
            etVerification.setText("");
        if (myCountDownTimer != null) {
            // CountDownTimer.cancel does not run onFinish, so dropOnFinish never fires here. The
            // field is cleared and the button restored below by hand.
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
        if (tvGetVerification != null) {
            tvGetVerification.setText(R.string.get_verification);
            tvGetVerification.setEnabled(true);
        }
    }


    public void startCountdown() {
        // No second timer is made while one runs. The start time is saved before starting so
        // whetherContinue can work out what is left.
        if (myCountDownTimer == null && tvGetVerification != null) {
            long startTime = System.currentTimeMillis();
            myCountDownTimer = new MyCountDownTimer(60000, 1000, tvGetVerification);
            SpUtils.put(activity, "get_verification", startTime);
            logger.info("开始");
            myCountDownTimer.setOnCallback(dropOnFinish);
            myCountDownTimer.start();
        }
    }

    public void whetherContinue() {
        if (myCountDownTimer == null && tvGetVerification != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // With nothing saved, the current time is the default, so stepTime is 0 and nothing
            // resumes. For example, a start saved 20000 ms ago gives a new timer of 40000 ms, and
            // one saved 60000 ms or more ago gives none.
            long startTime = (long) SpUtils.get(activity, "get_verification", currentTimeMillis);
            long stepTime = Math.abs(currentTimeMillis - startTime);
            // resume the remaining countdown if the last one has not finished yet
            if (stepTime != 0 && stepTime < 60000) {
                myCountDownTimer = new MyCountDownTimer(60000 - stepTime, 1000, tvGetVerification);
                logger.info("继续");
                // Only a timer resumed here is started; a running one goes on as it is.
                myCountDownTimer.setOnCallback(dropOnFinish);
                myCountDownTimer.start();
            }
        }
    }

    public static final class ModifyPhoneUiHelperBuilder {
        protected Activity activity;
        EditText etPhone;
        EditText etVerification;
        Button tvGetVerification;
        Button btnConfirm;

        private ModifyPhoneUiHelperBuilder(Activity activity) {
            this.activity = activity;
        }

        public static ModifyPhoneUiHelperBuilder aModifyPhoneUiHelper(Activity activity) {
            return new ModifyPhoneUiHelperBuilder(activity);
        }

        public ModifyPhoneUiHelperBuilder withEtPhone(EditText etPhone) {
            this.etPhone = etPhone;
            return this;
        }

        public ModifyPhoneUiHelperBuilder withEtVerification(EditText etVerification) {
            this.etVerification = etVerification;
            return this;
        }

        public ModifyPhoneUiHelperBuilder withTvGetVerification(Button tvGetVerification) {
            this.tvGetVerification = tvGetVerification;
            return this;
        }

        public ModifyPhoneUiHelperBuilder withBtnConfirm(Button btnConfirm) {
            this.btnConfirm = btnConfirm;
            return this;
        }

        /**
         * Views not given stay null. The setter methods and clear check for that, while getPhone
         * and getData read etPhone and etVerification directly.
         */
        public ModifyPhoneUiHelper build() {
            ModifyPhoneUiHelper modifyPhoneUiHelper = new ModifyPhoneUiHelper(activity);
            modifyPhoneUiHelper.etVerification = this.etVerification;
            modifyPhoneUiHelper.tvGetVerification = this.tvGetVerification;
            modifyPhoneUiHelper.etPhone = this.etPhone;
            modifyPhoneUiHelper.btnConfirm = this.btnConfirm;
            return modifyPhoneUiHelper;
        }
    }
}
