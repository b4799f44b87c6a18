/*
 * Exercises the reminder list screen against seeded server data, where device 1 has three
 * reminders and device 2 has none. Each test signs in, selects a device and builds the list
 * through open, then reads the laid-out rows' time titles through rows and row. It then drives the
 * add or edit form built from the intent the list started. Once the form finishes, comeBack pauses
 * and resumes the list and drains the main looper, and the tests wait for the reloaded rows.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SmartReminderActivityTest extends AppTestCase {

    @Override
    protected String seed() {
        // Times are stored without a colon and show zero-padded: "800" becomes 08:00, "1230"
        // becomes 12:30 and "2100" becomes 21:00. The asserted rows pair that time with a type
        // label: type 1 reads 吃药, type 2 reads 喝水 and type 3 reads 久坐.
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\",\"devices\":[1,2]}],"
                + "\"devices\":[{\"id\":1,\"equipment_no\":\"860000000000001\",\"equipment_name\":\"爷爷的手表\"},"
                + "{\"id\":2,\"equipment_no\":\"860000000000002\",\"equipment_name\":\"小明的手表\"}],"
                + "\"reminders\":["
                + "{\"id\":1,\"equipment_id\":1,\"time\":\"2100\",\"week\":\"1,2,3,4,5,6,7\",\"type\":2,\"content\":\"睡前喝水\"},"
                + "{\"id\":2,\"equipment_id\":1,\"time\":\"800\",\"week\":\"1,3\",\"type\":1,\"content\":\"吃降压药\"},"
                + "{\"id\":3,\"equipment_id\":1,\"time\":\"1230\",\"week\":\"6,7\",\"type\":3,\"content\":\"起来走走\"}]}";
    }

    /**
     * The account is signed in and the device chosen before setup, so the selection is already in
     * place when the screen is created, started and resumed.
     */
    private static ActivityController<SmartReminderActivity> open(int device) {
        signIn("13800000001");
        selectDevice(device);
        return Robolectric.buildActivity(SmartReminderActivity.class).setup();
    }

    private static List<String> rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        // The loop stops at the first position without a view holder, so only laid-out rows are
        // counted. Waiting on this size therefore also waits for layout.
        for (int i = 0; i < list.getAdapter().getItemCount() && list.findViewHolderForAdapterPosition(i) != null; i++) {
            rows.add(((TextView) row(activity, i).findViewById(R.id.tv_time_title)).getText().toString());
        }
        return rows;
    }

    private static View row(Activity activity, int position) {
        // This throws if the position has no bound holder, so callers wait for the row count
        // first.
        return ((RecyclerView) activity.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Comes back to the list screen, as after closing the screen it opened. */
    private static void comeBack(ActivityController<?> controller) {
        // The pause and resume pair replays the list's return to the foreground, and idling runs
        // whatever that posted to the main looper.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsTheDevicesRemindersByTimeAndDeletesTheSelectedOnes() {
        SmartReminderActivity activity = open(1).get();
        waitUntil(() -> rows(activity).size() == 3);
        // The rows come out sorted by time, not in seed order (2100, 800, 1230).
        assertEquals(List.of("08:00 吃药", "12:30 久坐", "21:00 喝水"), rows(activity));
        assertEquals("爷爷的手表", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // The first press of the remove button starts row selection. Rows 0 and 2 then pick the
        // 08:00 and 21:00 reminders, and the second press opens the confirmation dialog.
        click(activity.findViewById(R.id.btn_remove));
        click(row(activity, 0));
        click(row(activity, 2));
        click(activity.findViewById(R.id.btn_remove));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete));
        waitUntil(() -> rows(activity).size() == 1);
        // Only the 12:30 reminder, the one left unselected, survives the delete.
        assertEquals(List.of("12:30 久坐"), rows(activity));
    }

    @Test
    public void emptyStateAddsAReminderWithTimeWeekDaysTypeAndText() {
        ActivityController<SmartReminderActivity> list = open(2);
        SmartReminderActivity activity = list.get();
        // Device 2 has no reminders, so the list fragment ends up hidden and the empty-state
        // fragment is shown instead.
        waitUntil(() -> activity.reminderFragment.isHidden());
        assertTrue(activity.noReminderFragment.isVisible());
        click(activity.findViewById(R.id.btn_add_reminder));
        // The form is built from the intent the empty state's add button started, so it receives
        // whatever extras that button sent.
        ActivityController<AddReminderActivity> form = Robolectric.buildActivity(AddReminderActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup();
        AddReminderActivity add = form.get();

        // Hour: drag the picker down four rows, from 12 to 08 (the minute stays at 30).
        View hour = add.findViewById(R.id.hour_pv);
        // Four rows of 44 dp converted to pixels. At density 1 this is 176 px, and at density 2 it
        // is 352 px.
        float rows = 4 * 44 * add.getResources().getDisplayMetrics().density;
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 10 + rows, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 10 + rows, 0));
        ((EditText) add.findViewById(R.id.et_reminder)).setText("吃降压药");
        click(add.findViewById(R.id.btn_save));
        // With no week days chosen, save stops at the week check before the type is looked at.
        assertEquals(add.getString(R.string.toast_week_not_empty), ShadowToast.getTextOfLatestToast());

        click(add.findViewById(R.id.rl_select_week));
        // The form is paused while the week screen is in front, as it would be on a device. After
        // back, the week screen is torn down and the form resumed, and 500 ms of looper time lets
        // delayed work update the label.
        form.pause();
        ActivityController<SelectWeekActivity> week = Robolectric.buildActivity(SelectWeekActivity.class,
                shadowOf(add).getNextStartedActivity()).setup();
        click(week.get().findViewById(R.id.ll_1));
        click(week.get().findViewById(R.id.iv_sunday));
        click(week.get().findViewById(R.id.iv_back));
        assertTrue(week.get().isFinishing());
        week.pause().stop().destroy();
        form.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // ll_1 picks Monday and iv_sunday picks Sunday, and the label lists each chosen day after
        // a leading space.
        assertEquals(" 周一 周日", ((TextView) add.findViewById(R.id.tv_select_week)).getText().toString());
        click(add.findViewById(R.id.btn_save));
        assertEquals(add.getString(R.string.toast_reminder_type_not_empty), ShadowToast.getTextOfLatestToast());
        // A failed check only shows a toast and leaves the form open.
        assertFalse(add.isFinishing());

        click(add.findViewById(R.id.rl_select_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_medicine));
        assertEquals("吃药", ((TextView) add.findViewById(R.id.tv_select_type)).getText().toString());
        click(add.findViewById(R.id.btn_save));
        // Saving goes through the server, so the form finishes only after the answer arrives.
        waitUntil(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        comeBack(list);
        waitUntil(() -> rows(activity).size() == 1);
        // The new reminder shows the dragged hour with the unchanged minute, and the fragments
        // swap back.
        assertEquals(List.of("08:30 吃药"), rows(activity));
        assertTrue(activity.reminderFragment.isVisible());
        assertTrue(activity.noReminderFragment.isHidden());
    }

    @Test
    public void aRowOpensItsReminderForEditing() {
        ActivityController<SmartReminderActivity> list = open(1);
        SmartReminderActivity activity = list.get();
        waitUntil(() -> rows(activity).size() == 3);
        // Row 1 is the 12:30 reminder (seed id 3, days 6 and 7), and the form opens filled with
        // its days and text.
        click(row(activity, 1));
        AddReminderActivity edit = next(activity, AddReminderActivity.class);
        assertEquals("修改提醒", ((TextView) edit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(" 周六 周日", ((TextView) edit.findViewById(R.id.tv_select_week)).getText().toString());
        assertEquals("起来走走", ((EditText) edit.findViewById(R.id.et_reminder)).getText().toString());

        click(edit.findViewById(R.id.rl_select_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_water));
        click(edit.findViewById(R.id.btn_save));
        waitUntil(edit::isFinishing);

        comeBack(list);
        // Only the type label changes, and the count stays at three, so editing replaces the
        // reminder instead of adding one.
        waitUntil(() -> rows(activity).contains("12:30 喝水"));
        assertEquals(3, rows(activity).size());
    }

    @Test
    public void aReminderBeforeOneOClockKeepsItsTimeWhenEdited() {
        // The 8:00 reminder becomes one at 0:05, stored as "5".
        server.load(JsonParser.parseString(seed().replace("\"time\":\"800\"", "\"time\":\"5\"")).getAsJsonObject());
        ActivityController<SmartReminderActivity> list = open(1);
        SmartReminderActivity activity = list.get();
        waitUntil(() -> rows(activity).size() == 3);
        assertEquals("00:05 吃药", rows(activity).get(0));

        click(row(activity, 0));
        AddReminderActivity edit = next(activity, AddReminderActivity.class);
        click(edit.findViewById(R.id.rl_select_type));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_type_water));
        click(edit.findViewById(R.id.btn_save));
        waitUntil(edit::isFinishing);

        comeBack(list);
        waitUntil(() -> !rows(activity).contains("00:05 吃药"));
        // After the edit, the time still reads 00:05 and only the type changed, and the sort order
        // holds.
        assertEquals(List.of("00:05 喝水", "12:30 久坐", "21:00 喝水"), rows(activity));
    }
}
