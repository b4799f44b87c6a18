/*
 * Exercises the phone-change screen, reached from the profile in the Me tab: the old number is
 * verified by SMS code before a new one can be set. It also checks that the code button's
 * countdown keeps running while the activity leaves and returns to the foreground. Codes are not
 * typed by hand; confirmCode reads the one the test server recorded for a phone. Toasts are reset
 * before each code request so that a wait on the success toast cannot be met by an older toast.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.widget.EditText;

import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ModifyPhoneActivityTest extends MeTabTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\"}]}";
    }

    /**
     * A null code means the correct one stored by the server for that phone; any other value is
     * typed as given.
     */
    private void confirmCode(ModifyPhoneActivity screen, String phone, String code) {
        type(screen, R.id.et_verification, code == null ? server.smsCodes.get(phone) : code);
        click(screen.findViewById(R.id.btn_confirm));
    }

    @Test
    public void verifiesTheOldPhoneThenSetsTheNewOne() {
        openMe("13800000001");
        UserInformationActivity profile = row(R.id.rl_user_information, UserInformationActivity.class);
        click(profile.findViewById(R.id.ll_mobile));
        ModifyPhoneActivity screen = next(profile, ModifyPhoneActivity.class);

        type(screen, R.id.et_phone, "13800000001");
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_get_verification));
        // The button is disabled at once on click, before the request answers, because the
        // countdown has started.
        assertFalse(screen.findViewById(R.id.tv_get_verification).isEnabled());
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // A three-character code gets the same local toast as an empty one, so it never reaches
        // the server.
        confirmCode(screen, "13800000001", "123");
        assertEquals(screen.getString(R.string.toast_sms_code_not_empty), ShadowToast.getTextOfLatestToast());
        // A five-character wrong code passes the local check, and the server's rejection arrives
        // asynchronously.
        confirmCode(screen, "13800000001", "99999");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        // Verifying the old phone switches the screen to its second step in place: the field is
        // cleared, the hint asks for the new number and the code button is enabled again.
        confirmCode(screen, "13800000001", null);
        waitUntil(() -> text(screen, R.id.et_phone).isEmpty());
        assertEquals(screen.getString(R.string.enter_new_phone), ((EditText) screen.findViewById(R.id.et_phone)).getHint().toString());
        assertTrue(screen.findViewById(R.id.tv_get_verification).isEnabled());

        type(screen, R.id.et_phone, "13900000009");
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_get_verification));
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        confirmCode(screen, "13900000009", null);
        // Finishing moves both the saved phone and the server account to the new number, and the
        // old key is gone from the server.
        waitUntil(screen::isFinishing);
        assertEquals("13900000009", SpUtils.get(screen, AppConstant.User.PHONE, ""));
        assertEquals("13900000009", server.accounts.get("13900000009").phone);
        assertFalse(server.accounts.containsKey("13800000001"));
    }

    @Test
    public void theCountdownGoesOnWhileAwayAndCanRunAgainAfterIt() {
        signIn("13800000001");
        // The controller is kept so that the lifecycle can be driven by hand below.
        ActivityController<ModifyPhoneActivity> controller = Robolectric.buildActivity(ModifyPhoneActivity.class).setup();
        View button = controller.get().findViewById(R.id.tv_get_verification);
        type(controller.get(), R.id.et_phone, "13800000001");
        click(button);
        // Advances the main looper's clock by 20 seconds, partway through the countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Takes the activity fully into the background and back, which must neither reset nor halt
        // the countdown.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        // After 61 seconds in all, the countdown has ended on the same button view, and a new
        // click starts it again.
        assertTrue(button.isEnabled());
        click(button);
        assertFalse(button.isEnabled());
    }
}
