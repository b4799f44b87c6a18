/*
 * Tests the family management menu that opens from the home screen. The server is seeded with one
 * account owning device 1, type 1 with an elder ward, and device 2, type 2 with a student ward;
 * each device has a student_id equal to its ward's id. family() selects a device, shows home,
 * waits for the device name and opens ChildManagementActivity. open() clicks a menu or list row
 * and returns the screen it starts, while answer() and pick() reply to the album, crop, date and
 * time requests. The tests cover menu length by ward type, saving a profile with a new avatar,
 * applying for leave and reading it back, and a leave the server refuses.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wl.bracelet.HomeTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.ui.adapter.TextItemAdapter;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FamilyTest extends HomeTestCase {

    /**
     * Only ward 2 has a school, matching the school row that shows for the student and is hidden
     * for the elder.
     */
    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\",\"devices\":[1,2]}],"
                + "\"devices\":[{\"id\":1,\"equipment_name\":\"爷爷的手表\",\"typeCode\":\"1\",\"type\":\"1\",\"student_id\":1},"
                + "{\"id\":2,\"equipment_name\":\"小明的手表\",\"typeCode\":\"2\",\"type\":\"2\",\"name\":\"小明\",\"student_id\":2}],"
                + "\"wards\":[{\"id\":1,\"name\":\"张爷爷\",\"type\":\"1\",\"sex\":1,\"age\":72,\"mobile\":\"13900000001\",\"avatar\":\"a.png\"},"
                + "{\"id\":2,\"name\":\"小明\",\"type\":\"2\",\"sex\":1,\"age\":9,\"school\":\"实验小学\",\"mobile\":\"13900000002\","
                + "\"avatar\":\"b.png\",\"avatar_url\":\"\"}]}";
    }

    /** From the start to the family management menu of the given device. */
    private RecyclerView family(int deviceId) {
        // The wait on the device name holds off the menu click until the home screen has shown the
        // chosen device.
        selectDevice(deviceId);
        home("13800000001");
        waitUntil(() -> text(main, R.id.tv_device_name).length() > 0);
        click(main.findViewById(R.id.ll_child_management));
        ChildManagementActivity family = next(main, ChildManagementActivity.class);
        return family.findViewById(R.id.recycler_view);
    }

    /** Clicks a row of the list and gives the screen it opened. */
    private static <T extends Activity> T open(RecyclerView list, int position, Class<T> screen) {
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the position
        // must be on screen.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        click(row);
        // The list's context is the activity hosting it, which is the one that started the next
        // screen.
        return next((Activity) list.getContext(), screen);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_title)).getText().toString();
    }

    /** Answers the request the screen made last, as the picker or the cropper would. */
    private static void answer(Activity activity, Intent data) {
        // getNextStartedActivity takes the oldest started intent not yet taken, so calls must
        // follow the order the screen started them: album first, then crop.
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    /** Picks a date and then a time in the leave form's two dialogs. */
    private static void pick(Activity activity, int row, int day, int hour) {
        click(activity.findViewById(row));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, so month 2 is the third month. Confirming the date opens the
        // time dialog, which is then the latest dialog.
        date.updateDate(2026, 2, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    @Test
    public void wardProfileLoadsAndSavesWithANewAvatar() throws IOException {
        // The student's menu has five rows with the school-bus row at index 2; the elder test
        // below expects two rows.
        RecyclerView menu = family(2);
        assertEquals("孩子管理", text((Activity) menu.getContext(), R.id.tv_title));
        assertEquals(5, menu.getAdapter().getItemCount());
        assertEquals("校车位置", title(menu, 2));
        PersonalInformationActivity profile = open(menu, 0, PersonalInformationActivity.class);
        // A non-empty name shows the profile has loaded from the server.
        waitUntil(() -> text(profile, R.id.et_name).length() > 0);
        assertEquals("实验小学", text(profile, R.id.et_school));

        click(profile.findViewById(R.id.rl_avatar));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        File picked = new File(profile.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        answer(profile, new Intent().setData(Uri.fromFile(picked)));
        // peek leaves the crop request in place for answer() to take. Writing bytes to its output
        // path makes the cropped file exist.
        Uri cropped = shadowOf(profile).peekNextStartedActivityForResult().intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.write(new File(cropped.getPath()).toPath(), new byte[]{4, 5, 6});
        answer(profile, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));

        type(profile, R.id.et_name, "小明明");
        click(profile.findViewById(R.id.btn_save));
        waitUntil(profile::isFinishing);
        JsonObject ward = server.ward(2);
        assertEquals("小明明", ward.get("name").getAsString());
        assertTrue(ward.get("avatar_url").getAsString().contains("/files/"));
        // The new name is also stored locally under equipment_name.
        assertEquals("小明明", SpUtils.get(profile, "equipment_name", ""));
    }

    @Test
    public void anElderHasNoStudentRows() {
        RecyclerView menu = family(1);
        assertEquals("老人管理", text((Activity) menu.getContext(), R.id.tv_title));
        assertEquals(2, menu.getAdapter().getItemCount());
        PersonalInformationActivity profile = open(menu, 0, PersonalInformationActivity.class);
        assertEquals(View.GONE, profile.findViewById(R.id.rl_school).getVisibility());
    }

    /**
     * With no device selected the profile still opens, and it shows the school row.
     */
    @Test
    public void wardProfileOpensWithNoDeviceStored() {
        signIn("13800000001");
        PersonalInformationActivity profile = Robolectric.buildActivity(PersonalInformationActivity.class).setup().get();
        assertEquals(View.VISIBLE, profile.findViewById(R.id.rl_school).getVisibility());
    }

    @Test
    public void appliedLeaveIsListedAndItsDetailsOpen() {
        RecyclerView menu = family(2);
        // Row 3 is the leave form; its name field is filled with device 2's name.
        AppleForLeaveActivity apply = open(menu, 3, AppleForLeaveActivity.class);
        assertEquals("小明", text(apply, R.id.et_name));
        // From day 2 at 22:00 to day 3 at 12:00 is 14 hours, which the form shows as 0.5 days.
        pick(apply, R.id.ll_start_time, 2, 22);
        pick(apply, R.id.ll_end_time, 3, 12);
        assertEquals("0.5", text(apply, R.id.et_leave_days));
        type(apply, R.id.et_parent_name, "王芳");
        type(apply, R.id.et_parent_contact, "13800000001");
        // Submitting without a reason gives the reason toast and keeps the form open.
        click(apply.findViewById(R.id.btn_submit));
        assertEquals(apply.getString(R.string.toast_leave_reason_not_empty), ShadowToast.getTextOfLatestToast());

        type(apply, R.id.et_leave_reason, "发烧");
        click(apply.findViewById(R.id.btn_submit));
        waitUntil(apply::isFinishing);

        // Row 4 lists the leave records; the new one shows its start and end as picked.
        LeaveRecordActivity records = open(menu, 4, LeaveRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2026-03-02 22:00 -- 2026-03-03 12:00",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_leave_time)).getText().toString());
        LeaveInfoActivity info = open(list, 0, LeaveInfoActivity.class);
        RecyclerView rows = info.findViewById(R.id.recycler_view);
        // The detail screen has eight rows: days at index 3 and reason at index 7.
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        assertEquals("0.5", ((TextItemAdapter) rows.getAdapter()).getData().get(3).getValue());
        assertEquals("发烧", ((TextItemAdapter) rows.getAdapter()).getData().get(7).getValue());
    }

    @Test
    public void leaveEndingBeforeItStartsIsRefusedByTheServer() {
        signIn("13800000001");
        selectDevice(2);
        AppleForLeaveActivity apply = Robolectric.buildActivity(AppleForLeaveActivity.class).setup().get();
        pick(apply, R.id.ll_start_time, 5, 8);
        ((TextView) apply.findViewById(R.id.tv_end_time)).setText("2026-03-04 08:00");
        type(apply, R.id.et_leave_days, "1");
        type(apply, R.id.et_parent_name, "王芳");
        type(apply, R.id.et_parent_contact, "13800000001");
        type(apply, R.id.et_leave_reason, "发烧");
        click(apply.findViewById(R.id.btn_submit));
        // The server's refusal message is shown as a toast, and the form stays open.
        waitUntil(() -> "结束时间必须晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apply.isFinishing());
    }
}
