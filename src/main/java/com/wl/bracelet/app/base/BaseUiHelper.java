/*
 * Base for screen helpers. It holds the activity used for toasts and strings, and reads the
 * current device from the stored serialized entity. Each canUse check returns true when the value
 * passes, or else shows one toast naming the first rule that failed and returns false. Callers can
 * therefore chain checks with && and stop at the first problem.
 */
package com.wl.bracelet.app.base;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

/**
 * 界面辅助类的基类：提示与表单校验（不通过时提示原因）
 */
public class BaseUiHelper {
    protected Activity activity;

    public BaseUiHelper(Activity activity) {
        this.activity = activity;
    }

    protected void showMessage(int resId) {
        showMessage(activity.getString(resId));
    }

    protected void showMessage(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Trimming makes input of only spaces count as empty in the later checks.
     */
    protected String getString(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 当前设备
     */
    public DeviceDetailBean getDeviceDetailBean() {
        // Returns null when nothing is stored or the stored data cannot be read back; the cast
        // fails if another type was saved under this key.
        return (DeviceDetailBean) SpUtils.getSerializableEntity(activity, AppConstant.User.EQUIPMENT);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so both fail with the given message.
     */
    private boolean notEmpty(String value, int messageId) {
        if (TextUtils.isEmpty(value)) {
            showMessage(messageId);
            return false;
        }
        return true;
    }

    protected boolean canUseName(String name) {
        return notEmpty(name, R.string.toast_name_not_empty);
    }

    /**
     * 手机号 11 位，物联卡号 13 位
     */
    protected boolean canUsePhone(String phone) {
        if (!notEmpty(phone, R.string.toast_phone_not_empty)) {
            return false;
        }
        // matches needs the whole string to fit: either 11 digits starting with 1, or exactly 13
        // digits. A 10-digit number fails with the phone-error toast. The empty check runs first,
        // so null never reaches matches.
        if (!phone.matches("1\\d{10}|\\d{13}")) {
            showMessage(R.string.toast_phone_error);
            return false;
        }
        return true;
    }

    protected boolean canUseAvatar(String path) {
        return notEmpty(path, R.string.toast_avatar_not_empty);
    }

    protected boolean canUseAge(String age) {
        return notEmpty(age, R.string.toast_age_not_empty);
    }

    protected boolean canUseBirthday(String birthday) {
        return notEmpty(birthday, R.string.toast_birthday_not_empty);
    }

    protected boolean canUseStartTime(String startTime) {
        return notEmpty(startTime, R.string.toast_start_time_not_empty);
    }

    protected boolean canUseEndTime(String endTime) {
        return notEmpty(endTime, R.string.toast_end_time_not_empty);
    }

    protected boolean canUseLeaveDays(Double leaveDays) {
        // Checking null first keeps the comparison from unboxing null; 0 and negative values fail,
        // while 0.5 passes.
        if (leaveDays == null || leaveDays <= 0) {
            showMessage(R.string.toast_leave_days_error);
            return false;
        }
        return true;
    }

    protected boolean canUseParentName(String parentName) {
        return notEmpty(parentName, R.string.toast_parent_name_not_empty);
    }

    protected boolean canUseParentContact(String parentContact) {
        return notEmpty(parentContact, R.string.toast_parent_contact_not_empty);
    }

    protected boolean canUseLeaveReason(String leaveReason) {
        return notEmpty(leaveReason, R.string.toast_leave_reason_not_empty);
    }

    protected boolean canUseVerification(String code) {
        return notEmpty(code, R.string.toast_sms_code_not_empty);
    }

    protected boolean canUsePassword(String password) {
        if (!notEmpty(password, R.string.toast_password_not_empty)) {
            return false;
        }
        // Counts characters of the value as given, so with a trimmed input 5 characters fail and 6
        // pass.
        if (password.length() < 6) {
            showMessage(R.string.toast_password_too_short);
            return false;
        }
        return true;
    }

    protected boolean canUsePasswordEq(String password, String repPassword) {
        // TextUtils.equals treats two nulls as equal and does no empty check, so canUsePassword
        // should run on the first value before this.
        if (!TextUtils.equals(password, repPassword)) {
            showMessage(R.string.toast_password_not_same);
            return false;
        }
        return true;
    }

    protected boolean canUseReminder(String reminder) {
        return notEmpty(reminder, R.string.toast_reminder_not_empty);
    }

    protected boolean canUseWeek(String week) {
        return notEmpty(week, R.string.toast_week_not_empty);
    }
}
