/*
 * Checks the Me tab of MainActivity for the one seeded account: its username and phone are shown,
 * logging out ends the session, and closing the account needs a confirm. After logout the server
 * no longer holds the account's token, the stored TOKEN is empty, push is off and LoginActivity
 * comes next. Cancelling the close leaves the account open. Confirming marks it closed, and a
 * later login with the same phone and password is refused with a toast.
 */
package com.wl.bracelet.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.umeng.message.PushAgent;
import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.ui.activity.LoginActivity;
import com.wl.bracelet.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PersonalFragmentTest extends MeTabTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\",\"username\":\"老王\"}]}";
    }

    @Test
    public void showsTheUserAndLogsOut() {
        MainActivity me = openMe("13800000001");
        assertEquals("老王", text(me, R.id.tv_username));
        assertEquals("13800000001", text(me, R.id.tv_phone));

        click(me.findViewById(R.id.btn_login_out));
        waitUntil(me::isFinishing);
        assertFalse(server.tokens.containsKey("token-13800000001"));
        assertEquals("", SpUtils.get(me, AppConstant.Api.TOKEN, ""));
        assertFalse(PushAgent.getInstance(me).isEnabled());
        next(me, LoginActivity.class);
    }

    @Test
    public void closingTheAccountIsConfirmedAndLocksItsLogin() {
        MainActivity me = openMe("13800000001");
        click(me.findViewById(R.id.ll_account_cancellation));
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_cancel));
        assertFalse(confirm.isShowing());
        assertFalse(server.accounts.get("13800000001").closed);

        click(me.findViewById(R.id.ll_account_cancellation));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        waitUntil(me::isFinishing);
        assertTrue(server.accounts.get("13800000001").closed);

        LoginActivity login = next(me, LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login.findViewById(R.id.btn_login));
        // The login button is enabled again once the attempt has finished, so the toast is read
        // only after the reply.
        waitUntil(() -> login.findViewById(R.id.btn_login).isEnabled());
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
    }
}
