/*
 * Exercises the password screen from both entries. From login, as forget password, it requests an
 * SMS code and rejects a mismatched confirmation and a wrong code; after the reset only the new
 * password logs in. From the me tab it is titled change password, and its code button stays
 * disabled through a countdown.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ChangePasswordActivityTest extends MeTabTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\"}]}";
    }

    /**
     * Fills all four fields and presses confirm in one step.
     */
    private static void fill(ChangePasswordActivity screen, String phone, String code, String password, String confirm) {
        type(screen, R.id.et_phone, phone);
        type(screen, R.id.et_verification, code);
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_confirm_password, confirm);
        click(screen.findViewById(R.id.btn_confirm));
    }

    private static void login(LoginActivity login, String password) {
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, password);
        click(login.findViewById(R.id.btn_login));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndOnlyTheNewOneLogsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogFragment privacy = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("privacy");
        click(privacy.getDialog().findViewById(R.id.tv_agree));
        click(login.findViewById(R.id.tv_forget_password));
        ChangePasswordActivity screen = next(login, ChangePasswordActivity.class);
        assertEquals(login.getString(R.string.forget_password), text(screen, R.id.tv_title));

        // A seven-digit number is rejected on the screen with a toast, before any request.
        type(screen, R.id.et_phone, "1380000");
        click(screen.findViewById(R.id.tv_get_verification));
        assertEquals(screen.getString(R.string.toast_phone_error), ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_phone, "13800000001");
        // Clearing toasts means the wait below sees only the answer to this request.
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_get_verification));
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reads the code the server issued straight from its store.
        String code = server.smsCodes.get("13800000001");

        fill(screen, "13800000001", code, "abcdef", "abcdeg");
        // Mismatched passwords are caught on the screen itself, so no wait is needed.
        assertEquals(screen.getString(R.string.toast_password_not_same), ShadowToast.getTextOfLatestToast());
        // Only the server can refuse a wrong code, hence the wait for its message.
        fill(screen, "13800000001", "99999", "abcdef", "abcdef");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        fill(screen, "13800000001", code, "abcdef", "abcdef");
        waitUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.toast_password_changed), ShadowToast.getTextOfLatestToast());

        // The login screen stayed open under the reset screen, and the old password now fails.
        login(login, "123456");
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        login(login, "abcdef");
        waitUntil(login::isFinishing);
        next(login, MainActivity.class);
    }

    @Test
    public void theMeTabOpensItAsChangePassword() {
        openMe("13800000001");
        ChangePasswordActivity screen = row(R.id.ll_change_password, ChangePasswordActivity.class);
        assertEquals(screen.getString(R.string.change_password), text(screen, R.id.tv_title));
    }

    @Test
    public void aNewCodeCanBeAskedForOnceTheCountdownIsOver() {
        openMe("13800000001");
        ChangePasswordActivity screen = row(R.id.ll_change_password, ChangePasswordActivity.class);
        View button = screen.findViewById(R.id.tv_get_verification);
        type(screen, R.id.et_phone, "13800000001");
        click(button);
        // Requesting a code disables the button for the countdown.
        assertFalse(button.isEnabled());
        // 61 seconds of main-looper time carries the countdown past its end and re-enables the
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(button.isEnabled());
        click(button);
        assertFalse(button.isEnabled());
    }
}
