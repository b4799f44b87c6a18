/*
 * Drives the device tab through Robolectric against a server whose starting data comes from
 * seed(). In that data the signed-in account ME owns devices 1 and 2, a second account owns 3,
 * devices 4 and 5 are unbound, device 1 has five guardians and device 2 has two alarm rules. Each
 * test reaches its screen through open(), which signs in, builds MainActivity and clicks a row of
 * the device tab. The test then acts on views and passes conditions to waitUntil before checking
 * both the screen and the server's records. The row, type, text, pickAvatar and pickBirthday
 * helpers handle layout passes, typing, the album-and-crop round trip and the date dialog.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.jess.arms.integration.EventBusManager;
import com.vondear.rxtool.RxTool;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.event.RefreshManagerEvent;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.Subscriber;

/** The device tab: log in → main → 设备 → add device / device management / guardians / alarm rules. */
public class DeviceTabTest extends AppTestCase {
    /**
     * Phone of the seeded account that owns devices 1 and 2; open() signs in with it, so every
     * test here runs as this account.
     */
    private static final String ME = "13800000001";

    /**
     * Returns the server's starting data as one JSON string built from the device, guardian and
     * rule templates below.
     */
    @Override
    protected String seed() {
        // Each device's id fills its id, the last digit of its equipment number and name, and the
        // day of its create_time. For id 4 that gives equipment number 860000000000004, which the
        // binding test types in.
        String device = "{\"id\":%d,\"equipment_no\":\"86000000000000%d\",\"equipment_name\":\"手表%d\",\"typeCode\":\"%s\","
                + "\"typeName\":\"%s\",\"status\":1,\"create_time\":\"2026-01-0%d 09:00:00\"}";
        StringBuilder devices = new StringBuilder();
        for (int id = 1; id <= 5; id++) {
            // Devices 1 and 5 get type code 1 and the rest get 2. Binding 4 therefore leads to
            // AddStudentActivity and binding 5 to AddOldManActivity.
            String type = id == 1 || id == 5 ? "1" : "2";
            // A comma goes before every entry but the first, which keeps the array valid JSON; the
            // type name follows the type code.
            devices.append(id > 1 ? "," : "").append(String.format(device, id, id, id, type, type.equals("1") ? "老人手表" : "学生手表", id));
        }
        // Both rules belong to device 2 and differ only in id and status, so rule 1 is on and rule
        // 2 is off, which the recycled-row test depends on.
        String rule = "{\"id\":%d,\"equipment_id\":2,\"mute_start_time\":\"22:00\",\"mute_end_time\":\"07:00\",\"only_work_day\":0,\"enable_days\":\"1,3,\",\"status\":%d}";
        StringBuilder monitors = new StringBuilder();
        for (int id = 1; id <= 5; id++) {
            // Five guardians, all on device 1. The guardian test starts from these five and adds a
            // sixth to reach the limit.
            monitors.append(id > 1 ? "," : "").append(String.format("{\"id\":%d,\"equipment_id\":1,\"name\":\"监护人%d\",\"phone\":\"1390000000%d\"}", id, id, id));
        }
        // Device 3 belongs to the second account, so binding it gives the already-bound toast,
        // while 4 and 5 stay free to bind.
        return "{\"accounts\":[{\"phone\":\"" + ME + "\",\"password\":\"123456\",\"devices\":[1,2]},"
                + "{\"phone\":\"13800000002\",\"password\":\"123456\",\"devices\":[3]}],"
                + "\"devices\":[" + devices + "],\"monitors\":[" + monitors + "],"
                + "\"rules\":[" + String.format(rule, 1, 1) + "," + String.format(rule, 2, 0) + "]}";
    }

    /** Main screen → 设备 tab → the given row → the screen it opens. */
    private static <T extends Activity> T open(int row, Class<T> screen) {
        signIn(ME);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches the main screen to the device tab so its rows can be clicked.
        click(main.findViewById(R.id.rb_device));
        // The rows ignore clicks within 500 ms of the last one (the clock restarts with each test).
        RxTool.isFastClick(0);
        // Idling the main looper for a second moves its clock past the 500 ms window, so the row
        // click on the next line is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(main.findViewById(row));
        return next(main, screen);
    }

    /**
     * Measures and lays out the list at 1080 by 1920 pixels first. Without a layout pass the
     * layout manager has no child views and findViewByPosition returns null. Rows that do not fit
     * in that height still come back null.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Sets the text directly, with no key events, before a save or bind button is clicked.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Picks an image from the album and crops it, as the avatar row does. */
    private static void pickAvatar(Activity activity) throws Exception {
        click(activity.findViewById(R.id.ll_avatar));
        // The avatar row opens a chooser dialog; its album entry starts the image pick for a
        // result.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        ShadowActivity shadow = shadowOf(activity);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Writes a three-byte file so that the picked uri points at a real file when the screen
        // hands it to the cropper.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // Answering the pick makes the screen start the crop request, which the next line takes.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop request carries the output uri the screen will read. Copying the photo there
        // makes that file exist before the result arrives.
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(photo.toPath(), Paths.get(out.getPath()), StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    /** Picks as birthday tomorrow's date the given years ago: one year short of that age. */
    private static void pickBirthday(Activity activity, int years) {
        click(activity.findViewById(R.id.ll_birthday));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // The day is added before the years are subtracted. With 9, the date is tomorrow nine
        // years ago, so the ninth birthday has not come yet and the form shows age 8, as the
        // student test expects.
        day.add(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.YEAR, -years);
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Returns the first ward whose equipment_id matches, or null when none does. The elder test
     * uses the null to show that nothing is saved before the notice is confirmed.
     */
    private static JsonObject wardOf(int deviceId) {
        return server.wards.stream().filter(w -> w.get("equipment_id").getAsInt() == deviceId).findFirst().orElse(null);
    }

    @Test
    public void addDeviceBindsByCodeThenSavesTheStudent() throws Exception {
        AddDeviceActivity add = open(R.id.rl_add_device, AddDeviceActivity.class);
        // Equipment number ending in 9 is not seeded, so binding it gives the device-not-found
        // toast.
        type(add, R.id.et_code, "860000000000009");
        click(add.findViewById(R.id.btn_bind));
        waitUntil(() -> "设备不存在，请检查设备号".equals(ShadowToast.getTextOfLatestToast()));
        // Device 3 is bound to the other account.
        type(add, R.id.et_code, "860000000000003");
        click(add.findViewById(R.id.btn_bind));
        waitUntil(() -> "该设备已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        // Device 4 is free: binding it finishes the screen and adds 4 to ME's devices on the
        // server.
        type(add, R.id.et_code, "860000000000004");
        click(add.findViewById(R.id.btn_bind));
        waitUntil(add::isFinishing);
        assertTrue(server.accounts.get(ME).devices.contains(4));

        // Device 4 has type code 2, so binding it opens the student form.
        AddStudentActivity student = next(add, AddStudentActivity.class);
        pickAvatar(student);
        type(student, R.id.et_name, "小红");
        pickBirthday(student, 9);
        // The age field is filled from the chosen birthday; see pickBirthday for why it is 8.
        assertEquals("8", ((EditText) student.findViewById(R.id.et_age)).getText().toString());
        type(student, R.id.et_phone, "13900000004");
        click(student.findViewById(R.id.ll_sex));
        // The woman entry of the sex dialog is saved as sex 2, as checked below.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_woman));
        click(student.findViewById(R.id.btn_save));
        waitUntil(student::isFinishing);
        JsonObject ward = wardOf(4);
        assertEquals("小红", ward.get("name").getAsString());
        assertEquals("2", ward.get("type").getAsString());
        assertEquals(2, ward.get("sex").getAsInt());
        assertEquals(8, ward.get("age").getAsInt());
        // The avatar was uploaded, so the saved URL points into the server's files path.
        assertTrue(ward.get("avatar_url").getAsString().contains("/files/"));
        EquipmentManagementActivity list = next(student, EquipmentManagementActivity.class);
        // After saving, the list holds ME's devices 1, 2 and the new 4, with the new one last.
        waitUntil(() -> list.adapter.getData().size() == 3);
        assertEquals("小红", list.adapter.getData().get(2).getName());
    }

    @Test
    public void addElderChecksTheFormAndConfirmsAnIotCard() throws Exception {
        AddDeviceActivity add = open(R.id.rl_add_device, AddDeviceActivity.class);
        type(add, R.id.et_code, "860000000000005");
        click(add.findViewById(R.id.btn_bind));
        waitUntil(add::isFinishing);
        AddOldManActivity elder = next(add, AddOldManActivity.class);
        pickAvatar(elder);
        // Only the phone is filled at first. The save checks the name first (next assert) and then
        // the age.
        type(elder, R.id.et_phone, "1064800000005");
        click(elder.findViewById(R.id.btn_save));
        assertEquals(elder.getString(R.string.toast_name_not_empty), ShadowToast.getTextOfLatestToast());
        type(elder, R.id.et_name, "王奶奶");
        click(elder.findViewById(R.id.btn_save));
        assertEquals(elder.getString(R.string.toast_age_not_empty), ShadowToast.getTextOfLatestToast());

        // Eighty years with the day shifted forward gives age 79, which is what is saved below.
        pickBirthday(elder, 80);
        click(elder.findViewById(R.id.btn_save));
        // With the form complete, save shows the IoT card notice instead of saving; the ward is
        // created only after its confirm button.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(elder.getString(R.string.iot_card_notice), ((TextView) notice.findViewById(R.id.tv_content)).getText().toString());
        assertNull(wardOf(5));
        click(notice.findViewById(R.id.tv_confirm));
        waitUntil(elder::isFinishing);
        assertEquals("1", wardOf(5).get("type").getAsString());
        assertEquals("1064800000005", wardOf(5).get("mobile").getAsString());
        assertEquals(79, wardOf(5).get("age").getAsInt());
        next(elder, EquipmentManagementActivity.class);
    }

    /**
     * Counts RefreshManagerEvent posts while registered with the event bus. The device-management
     * test expects one post when a device becomes current and another when it is unbound.
     */
    public static class Changes {
        int count;

        @Subscriber
        public void onChanged(RefreshManagerEvent event) {
            count++;
        }
    }

    @Test
    public void deviceManagementChoosesTheCurrentDeviceShowsItAndUnbinds() {
        EquipmentManagementActivity list = open(R.id.rl_device_manager, EquipmentManagementActivity.class);
        RecyclerView devices = list.findViewById(R.id.recycler_view);
        // ME's two devices, 1 and 2, are listed in that order.
        waitUntil(() -> list.adapter.getData().size() == 2);
        Changes changes = new Changes();
        EventBusManager.getInstance().register(changes);

        // Clicking row 1 makes device 2 current: it is stored under EQUIPMENT, one refresh event
        // is posted, and only that row shows the current-device label.
        click(row(devices, 1));
        DeviceDetailBean current = (DeviceDetailBean) SpUtils.getSerializableEntity(list, AppConstant.User.EQUIPMENT);
        assertEquals(2, (int) current.getId());
        assertEquals(1, changes.count);
        assertEquals(list.getString(R.string.current_device), text(row(devices, 1), R.id.tv_more));
        assertEquals("", text(row(devices, 0), R.id.tv_more));

        // A second click on the row, which is now current, opens the detail screen with device 2's
        // number and type name.
        click(row(devices, 1));
        ModifyEquipmentActivity detail = next(list, ModifyEquipmentActivity.class);
        waitUntil(() -> "860000000000002".equals(text(detail.getWindow().getDecorView(), R.id.tv_equipment_no)));
        assertEquals("学生手表", text(detail.getWindow().getDecorView(), R.id.tv_type_name));

        // Edit mode shows the selection boxes. Deleting with none ticked only gives the
        // choose-device toast.
        click(list.findViewById(R.id.tv_edit));
        click(list.findViewById(R.id.btn_delete));
        assertEquals(list.getString(R.string.toast_choose_device), ShadowToast.getTextOfLatestToast());
        // Ticks device 2, the current device, so the unbind below also clears the current device.
        click(row(devices, 1).findViewById(R.id.ib_item_select));
        click(list.findViewById(R.id.btn_delete));
        waitUntil(() -> list.adapter.getData().size() == 1);
        assertEquals("[1]", server.accounts.get(ME).devices.toString());
        // The current device was unbound: it is no longer the current one.
        assertNull(SpUtils.getSerializableEntity(list, AppConstant.User.EQUIPMENT));
        // The unbind posted the second refresh event.
        assertEquals(2, changes.count);
        EventBusManager.getInstance().unregister(changes);
    }

    @Test
    public void guardiansAreAddedUpToSixEditedAndDeletedAfterConfirmation() {
        // The seeded guardians all belong to device 1.
        selectDevice(1);
        MonitorActivity monitors = open(R.id.rl_device_monitoring, MonitorActivity.class);
        waitUntil(() -> monitors.adapter.getData().size() == 5);
        // With five guardians the add button is still enabled.
        assertTrue(monitors.btnAddMonitor.isEnabled());

        click(monitors.btnAddMonitor);
        AddMonitorActivity add = next(monitors, AddMonitorActivity.class);
        type(add, R.id.et_name, "姑姑");
        type(add, R.id.et_phone, "13900000006");
        click(add.findViewById(R.id.btn_save));
        waitUntil(add::isFinishing);
        // A fresh MonitorActivity is built to see the sixth guardian. With six, the add button is
        // disabled.
        ActivityController<MonitorActivity> controller = Robolectric.buildActivity(MonitorActivity.class).setup();
        MonitorActivity again = controller.get();
        waitUntil(() -> again.adapter.getData().size() == 6);
        assertFalse(again.btnAddMonitor.isEnabled());

        // The new guardian is the last row, at position 5.
        click(row(again.recyclerSosPhoneNumber, 5));
        EditMonitorActivity edit = next(again, EditMonitorActivity.class);
        assertEquals("姑姑", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_name, "小姑");
        click(edit.findViewById(R.id.btn_save));
        waitUntil(edit::isFinishing);
        // Pausing and resuming the screen is what brings the edited name into its list here.
        controller.pause().resume();
        waitUntil(() -> "小姑".equals(again.adapter.getData().get(5).getName()));

        // The status icon opens a delete dialog; nothing is removed until its delete entry is
        // clicked.
        click(row(again.recyclerSosPhoneNumber, 0).findViewById(R.id.iv_status));
        assertEquals(6, again.adapter.getData().size());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        waitUntil(() -> again.adapter.getData().size() == 5);
        // The first guardian was removed, so the second seeded one is now first, and with five
        // left the add button is enabled again.
        assertEquals("监护人2", again.adapter.getData().get(0).getName());
        assertTrue(again.btnAddMonitor.isEnabled());
    }

    @Test
    public void aRecycledRuleRowShowsItsNewRuleAndSendsNothing() {
        // Both seeded rules belong to device 2.
        selectDevice(2);
        AlarmConfigRuleActivity rules = open(R.id.rl_alarm_config, AlarmConfigRuleActivity.class);
        waitUntil(() -> rules.adapter.getData().size() == 2);
        List<String> sent = new ArrayList<>();
        // Records every status change the adapter reports. Rebinding a row must add nothing here.
        rules.adapter.setListener((id, status) -> sent.add(id + ":" + status));
        // Edit mode shows the boxes; ticking the first row marks rule 1 for deletion.
        click(rules.findViewById(R.id.tv_edit));
        RecyclerView list = rules.findViewById(R.id.recycler_view);
        View first = row(list, 0);
        click(first.findViewById(R.id.cb_select));
        // Scrolling binds the row of rule 1 (on, ticked) to rule 2 (off).
        rules.adapter.bindViewHolder((BaseViewHolder) list.getChildViewHolder(first), 1);
        // After the rebind the switch and box show rule 2's state: off and unticked. The listener
        // got nothing, and rule 1 keeps its deletion mark in the data.
        assertFalse(((Switch) first.findViewById(R.id.switch_alarm)).isChecked());
        assertFalse(((CheckBox) first.findViewById(R.id.cb_select)).isChecked());
        assertEquals("[]", sent.toString());
        assertTrue(rules.adapter.getData().get(0).isDeleteCheck());
    }

    @Test
    public void alarmRulesAreAddedSwitchedEditedAndDeleted() {
        // Device 1 has no rules, so the empty view shows.
        selectDevice(1);
        AlarmConfigRuleActivity rules = open(R.id.rl_alarm_config, AlarmConfigRuleActivity.class);
        waitUntil(() -> rules.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);

        click(rules.findViewById(R.id.btn_add));
        AddAlarmConfigActivity add = next(rules, AddAlarmConfigActivity.class);
        // Saving with no week days chosen gives the week toast.
        click(add.findViewById(R.id.btn_save));
        assertEquals(add.getString(R.string.toast_week_not_empty), ShadowToast.getTextOfLatestToast());
        // Ticks day rows 1 and 3 in the week dialog, then confirms.
        click(add.findViewById(R.id.ll_week));
        Dialog week = ShadowDialog.getLatestDialog();
        click(week.findViewById(R.id.ll_rb_1));
        click(week.findViewById(R.id.ll_rb_3));
        click(week.findViewById(R.id.btn_confirm));
        ((WheelView) add.findViewById(R.id.wheel_left_1)).selectItem(22);
        ((WheelView) add.findViewById(R.id.wheel_right_1)).selectItem(7);
        // Turns on the work-day switch; the list marks the rule with tv_work_day.
        click(add.findViewById(R.id.switch_only_work_day));
        click(add.findViewById(R.id.btn_save));
        waitUntil(add::isFinishing);

        // A fresh list screen shows the saved rule: wheel items 22 and 7 appear as 22:00-07:00 and
        // the two ticked days as the week text.
        ActivityController<AlarmConfigRuleActivity> controller = Robolectric.buildActivity(AlarmConfigRuleActivity.class).setup();
        AlarmConfigRuleActivity list = controller.get();
        waitUntil(() -> list.adapter.getData().size() == 1);
        View rule = row(list.findViewById(R.id.recycler_view), 0);
        assertEquals("22:00-07:00", text(rule, R.id.tv_time));
        assertEquals("周一 周三", text(rule, R.id.tv_weeks));
        assertEquals(View.VISIBLE, rule.findViewById(R.id.tv_work_day).getVisibility());

        // Turning the switch off sends status 0, which the list data reflects.
        click(rule.findViewById(R.id.switch_alarm));
        waitUntil(() -> list.adapter.getData().get(0).getStatus() == 0);

        // Clicking the row opens the same form in edit mode, filled with the week text that has a
        // trailing space.
        click(row(list.findViewById(R.id.recycler_view), 0));
        AddAlarmConfigActivity edit = next(list, AddAlarmConfigActivity.class);
        assertEquals("周一 周三 ", ((TextView) edit.findViewById(R.id.tv_select_week)).getText().toString());
        click(edit.findViewById(R.id.ll_week));
        // Adds day 5 to days 1 and 3.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_rb_5));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        click(edit.findViewById(R.id.btn_save));
        waitUntil(edit::isFinishing);
        // Resuming reloads the list. The edit keeps the start time and the off status, and only
        // the days change.
        controller.pause().resume();
        waitUntil(() -> "周一 周三 周五".equals(list.adapter.getData().get(0).getAlarm_days_cn_text()));
        AlarmConfigRuleBean edited = list.adapter.getData().get(0);
        assertEquals("22:00", edited.getMute_start_time());
        assertEquals(0, edited.getStatus());

        click(list.findViewById(R.id.tv_edit));
        // Delete with nothing ticked gives the choose-rule toast.
        click(list.findViewById(R.id.btn_delete));
        assertEquals(list.getString(R.string.toast_choose_rule), ShadowToast.getTextOfLatestToast());
        click(row(list.findViewById(R.id.recycler_view), 0).findViewById(R.id.cb_select));
        click(list.findViewById(R.id.btn_delete));
        // Deleting the only rule brings back the empty view and the add button.
        waitUntil(() -> list.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.findViewById(R.id.btn_add).getVisibility());
    }
}
