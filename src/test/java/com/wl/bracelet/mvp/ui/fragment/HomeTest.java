/*
 * Exercises the home tab of MainActivity under Robolectric with the accounts, devices and messages
 * that seed() returns. Each test opens home for one seeded phone number and waits for the screen
 * to fill in. It then clicks views and checks the shown text, toasts, dialogs and the next
 * activity started. The three tests cover the header and switching devices, an account with no
 * bound device, and the function tiles, including a remote shutdown that leaves the watch offline.
 */
package com.wl.bracelet.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.wl.bracelet.HomeTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.event.RefreshManagerEvent;
import com.wl.bracelet.mvp.ui.activity.AlarmMessageActivity;
import com.wl.bracelet.mvp.ui.activity.ChildManagementActivity;
import com.wl.bracelet.mvp.ui.activity.HealthActivity;
import com.wl.bracelet.mvp.ui.activity.MainActivity;
import com.wl.bracelet.mvp.ui.activity.MedicalReportActivity;
import com.wl.bracelet.mvp.ui.activity.NotificationActivity;
import com.wl.bracelet.mvp.ui.activity.SecurityGuardActivity;
import com.wl.bracelet.mvp.ui.activity.SmartReminderActivity;
import com.wl.bracelet.mvp.ui.activity.VoiceMessageActivity;

import com.jess.arms.integration.EventBusManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends HomeTestCase {

    @Override
    protected String seed() {
        // The first account is bound to devices 1 and 2, and the second account to none. Both
        // messages are SOS alarms for device 1, and only the second has status 1; the first test
        // expects this pair to give an unread count of 1.
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\",\"devices\":[1,2]},"
                + "{\"phone\":\"13800000009\",\"password\":\"123456\"}],"
                + "\"devices\":[{\"id\":1,\"equipment_name\":\"爷爷的手表\",\"typeCode\":\"1\",\"student_id\":1,\"status\":1,\"electricity\":\"76\"},"
                + "{\"id\":2,\"equipment_name\":\"小明的手表\",\"typeCode\":\"2\",\"student_id\":2,\"status\":1,\"electricity\":\"58\"}],"
                + "\"messages\":[{\"id\":1,\"kind\":\"sos\",\"title\":\"SOS\",\"create_time\":\"2026-03-01 08:00:00\",\"equipment_id\":1},"
                + "{\"id\":2,\"kind\":\"sos\",\"title\":\"SOS\",\"create_time\":\"2026-03-02 08:00:00\",\"equipment_id\":1,\"status\":1}]}";
    }

    /** Clicks the view and gives the screen it asked for. */
    private static String opens(Activity activity, int id) {
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees only
        // what its own click started. If the click started nothing, it returns null and
        // getComponent() throws NullPointerException, which fails the test.
        click(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheCurrentDeviceTheUserAndTheUnreadCount() {
        MainActivity main = home("13800000001");
        // Battery and unread count start empty; waiting on both keeps the assertions from reading
        // a half-filled header.
        waitUntil(() -> text(main, R.id.tv_battery).length() > 0 && text(main, R.id.tv_message).length() > 0);
        assertEquals("爷爷的手表", text(main, R.id.tv_device_name));
        // This is built from device 1's electricity "76", and its status 1 shows as 在线 on the next
        // line.
        assertEquals("电量 76%", text(main, R.id.tv_battery));
        assertEquals("在线", text(main, R.id.tv_online));
        assertEquals("1", text(main, R.id.tv_message));
        waitUntil(() -> SpUtils.getSerializableEntity(main, AppConstant.User.USER_INFO) != null);

        click(main.findViewById(R.id.tv_device_name));
        // Picks the second entry of the device chooser; the next two lines expect that to be
        // device 2, with electricity 58 and id 2.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitUntil(() -> text(main, R.id.tv_battery).equals("电量 58%"));
        assertEquals(2, ((DeviceDetailBean) SpUtils.getSerializableEntity(main, AppConstant.User.EQUIPMENT)).getId().intValue());

        assertEquals(NotificationActivity.class.getName(), opens(main, R.id.tv_notification));
        assertEquals(VoiceMessageActivity.class.getName(), opens(main, R.id.tv_voice_message));
    }

    @Test
    public void withNoDeviceBoundTheFunctionPagesSaySo() {
        // The second seeded account has no devices, so the header falls back to
        // R.string.no_device.
        MainActivity main = home("13800000009");
        waitUntil(() -> text(main, R.id.tv_message).length() > 0);
        assertEquals(main.getString(R.string.no_device), text(main, R.id.tv_device_name));
        click(main.findViewById(R.id.ll_health));
        // A tile that needs a device shows this toast instead of opening its screen.
        assertEquals("无绑定设备，请先绑定", ShadowToast.getTextOfLatestToast());
        click(main.findViewById(R.id.ll_remote_shutdown));
        // With no device, remote shutdown opens neither a screen nor its confirm dialog.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void functionPagesOpenTheirScreensAndShutTheWatchDown() {
        MainActivity main = home("13800000001");
        waitUntil(() -> text(main, R.id.tv_online).length() > 0);
        // an elder's watch: the reminder is on the second page only
        assertEquals(View.GONE, main.findViewById(R.id.ll_smart_reminder).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_medical_report).getVisibility());
        assertEquals(HealthActivity.class.getName(), opens(main, R.id.ll_health));
        assertEquals(SecurityGuardActivity.class.getName(), opens(main, R.id.ll_security_guard));
        assertEquals(AlarmMessageActivity.class.getName(), opens(main, R.id.ll_alarm_message));
        // Because ll_smart_reminder is hidden for this watch, the reminder screen is reached
        // through ll_smart_reminder1.
        assertEquals(SmartReminderActivity.class.getName(), opens(main, R.id.ll_smart_reminder1));
        assertEquals(MedicalReportActivity.class.getName(), opens(main, R.id.ll_medical_report));
        assertEquals(ChildManagementActivity.class.getName(), opens(main, R.id.ll_child_management));

        click(main.findViewById(R.id.ll_remote_shutdown));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        waitUntil(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        // Posts RefreshManagerEvent through EventBusManager so the screen reloads; the wait below
        // expects the reloaded status to read 离线.
        EventBusManager.getInstance().post(new RefreshManagerEvent());
        waitUntil(() -> text(main, R.id.tv_online).equals("离线"));
    }
}
