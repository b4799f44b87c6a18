/*
 * Checks that the push-setting switches are sent to the server for the currently selected device
 * and stored locally through SpUtils. The account is bound to device 1 only; device 2 exists but
 * is unbound, so changes for it are refused. A refused switch flips back and leaves both the
 * server state and SpUtils untouched.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.google.gson.JsonObject;
import com.umeng.message.PushAgent;
import com.wl.bracelet.MeTabTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.server.AccountSettings;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SystemSettingActivityTest extends MeTabTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\",\"devices\":[1]}],"
                + "\"devices\":[{\"id\":1,\"equipment_no\":\"860000000000001\"},{\"id\":2,\"equipment_no\":\"860000000000002\"}]}";
    }

    private SystemSettingActivity open(int device) {
        openMe("13800000001");
        selectDevice(device);
        return row(R.id.ll_system_setting, SystemSettingActivity.class);
    }

    /**
     * Flipping the checked state fires the switch's change listener, as a user's tap would.
     */
    private static Switch toggle(SystemSettingActivity screen, int id) {
        Switch view = screen.findViewById(id);
        view.setChecked(!view.isChecked());
        return view;
    }

    @Test
    public void switchesAreSentForTheCurrentDeviceAndSaved() {
        SystemSettingActivity screen = open(1);
        int account = server.accounts.get("13800000001").id;
        assertEquals(0, PushAgent.getInstance(screen).getNotificationPlaySound());
        // The screen loads the account's notice settings on open, and the toggle waits for them so
        // the later read is the toggle's result.
        waitUntil(() -> AccountSettings.state().notice.containsKey(account));

        toggle(screen, R.id.switch_shock);
        // SpUtils is written only after the server accepts, so this wait also covers the request.
        waitUntil(() -> "0".equals(SpUtils.get(screen, "shock", "1")));
        JsonObject notice = AccountSettings.state().notice.get(account);
        // "0/1/1" means shock off, bell left at 1, and equipment id 1, the selected device.
        assertEquals("0/1/1", notice.get("shock").getAsString() + "/" + notice.get("bell").getAsString() + "/" + notice.get("equipment_id"));

        toggle(screen, R.id.switch_telephone_alarm);
        waitUntil(() -> !(Boolean) SpUtils.get(screen, "telephone_alarm_switch", true));
        // The alarm state is kept per device id, and here device 1 holds "0".
        assertEquals("0", AccountSettings.state().alarm.get(1));
    }

    @Test
    public void aRefusedAlarmSwitchGoesBack() {
        SystemSettingActivity screen = open(2);
        Switch alarm = toggle(screen, R.id.switch_telephone_alarm);
        // The refusal shows the unbound-device toast and re-checks the switch, and the stored
        // value and server state stay untouched.
        waitUntil(() -> "设备未绑定".equals(ShadowToast.getTextOfLatestToast()) && alarm.isChecked());
        assertTrue((Boolean) SpUtils.get(screen, "telephone_alarm_switch", true));
        assertTrue(AccountSettings.state().alarm.isEmpty());
    }

    @Test
    public void aRefusedShockSwitchGoesBack() {
        SystemSettingActivity screen = open(2);
        Switch shock = toggle(screen, R.id.switch_shock);
        waitUntil(shock::isChecked);
        // The shock refusal leaves the local value at its default "1" and sends nothing to the
        // notice state.
        assertEquals("1", SpUtils.get(screen, "shock", "1"));
        assertTrue(AccountSettings.state().notice.isEmpty());
    }
}
