/*
 * Drives the login screen under Robolectric against one seeded account and checks the privacy
 * consent dialog, login validation, the saved session and registration of a new account. Each test
 * builds a fresh LoginActivity with start(), taps through the consent dialog found by its
 * "privacy" tag, and fills and submits the form with login(). Server replies arrive
 * asynchronously, so outcomes are awaited with waitUntil before asserting. Results are read from
 * toasts, the preferences written through SpUtils, the token map kept by the test server, and the
 * next activity started.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.login.UserBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\"}]}";
    }

    /**
     * setup() runs create, start and resume, so the consent dialog and the saved-session check
     * have already run when the instance is returned.
     */
    private LoginActivity start() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Precondition: the dialog tagged privacy is still added, as on a first start; once consent is
     * saved, findFragmentByTag returns null.
     */
    private void agree(LoginActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy");
        click(dialog.getDialog().findViewById(R.id.tv_agree));
    }

    /**
     * Does not wait for the result, so each caller awaits its own outcome.
     */
    private void login(LoginActivity activity, String phone, String password) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        click(activity.findViewById(R.id.btn_login));
    }

    @Test
    public void firstOpenAsksConsentOnceAndItsLinksOpenThePolicy() {
        LoginActivity activity = start();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy");
        TextView content = dialog.getDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The consent text carries two clickable links, and the second one opens the privacy
        // policy screen.
        assertEquals(2, links.length);
        links[1].onClick(content);
        next(activity, PrivacyActivity.class);

        agree(activity);
        // The dialog fragment is removed asynchronously after agreeing, so the check waits until
        // the tag no longer resolves.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("privacy") == null);
        // A second fresh activity shows no dialog, which shows that consent was persisted and not
        // just held by the first instance.
        assertNull(start().getSupportFragmentManager().findFragmentByTag("privacy"));
    }

    @Test
    public void decliningConsentClosesTheApp() {
        LoginActivity activity = start();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("privacy");
        // Declining finishes the activity at once, so no wait is needed.
        click(dialog.getDialog().findViewById(R.id.tv_disagree));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginChecksFieldsThenTheServerAndSavesTheSession() {
        LoginActivity activity = start();
        agree(activity);

        // An empty password is rejected before any request: the local toast appears and the server
        // has issued no token.
        login(activity, "13800000001", "");
        assertEquals(activity.getString(R.string.toast_account_password_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(server.tokens.isEmpty());

        login(activity, "13800000001", "wrong");
        // The button is disabled while the request is in flight, so its re-enabling marks the
        // failed reply, after which the toast holds the server's error text.
        waitUntil(() -> activity.findViewById(R.id.btn_login).isEnabled());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(server.tokens.isEmpty());

        login(activity, "13800000001", "123456");
        waitUntil(activity::isFinishing);
        // The saved token must be one the server actually issued, not merely a non-empty string.
        String token = (String) SpUtils.get(activity, AppConstant.Api.TOKEN, "");
        assertTrue(server.tokens.containsKey(token));
        assertEquals("13800000001", SpUtils.get(activity, AppConstant.User.PHONE, ""));
        // The serialized user object is stored as well and must carry the same token as the plain
        // preference.
        UserBean user = (UserBean) SpUtils.getSerializableEntity(activity, AppConstant.User.USER);
        assertEquals(token, user.getToken());
        // The tab group confirms that MainActivity inflated its main layout.
        MainActivity main = next(activity, MainActivity.class);
        assertNotNull(main.findViewById(R.id.rg_tab));
        // A saved session skips the login screen.
        LoginActivity again = start();
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);
    }

    @Test
    public void registeredAccountCanLogIn() {
        LoginActivity login = start();
        agree(login);
        // The login instance stays alive while registering and is reused for the final login.
        click(login.findViewById(R.id.tv_register));
        RegisterActivity register = next(login, RegisterActivity.class);
        ((EditText) register.findViewById(R.id.et_phone)).setText("13700000002");
        // The click disables the button, and the server records the code it sent under that phone,
        // which is read back below.
        click(register.findViewById(R.id.tv_get_verification));
        waitUntil(() -> !register.findViewById(R.id.tv_get_verification).isEnabled());
        ((EditText) register.findViewById(R.id.et_password)).setText("abcdef");
        ((EditText) register.findViewById(R.id.et_confirm_password)).setText("abcdeg");
        ((EditText) register.findViewById(R.id.et_verification)).setText(server.smsCodes.get("13700000002"));
        click(register.findViewById(R.id.btn_register));
        // The confirmation differs only in its last character, so the mismatch toast appears and
        // the screen stays open.
        assertEquals(register.getString(R.string.toast_password_not_same), ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.et_confirm_password)).setText("abcdef");
        click(register.findViewById(R.id.btn_register));
        waitUntil(register::isFinishing);

        // The newly registered account logs in from the original screen, which then finishes with
        // a non-empty saved token.
        login(login, "13700000002", "abcdef");
        waitUntil(login::isFinishing);
        assertFalse(((String) SpUtils.get(login, AppConstant.Api.TOKEN, "")).isEmpty());
    }
}
