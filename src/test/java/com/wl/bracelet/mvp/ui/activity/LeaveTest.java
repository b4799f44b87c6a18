package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.ui.adapter.TextItemAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LeaveTest extends AppTestCase {

    @Override
    protected String seed() {
        return "{\"accounts\":[{\"phone\":\"13800000001\",\"password\":\"123456\",\"devices\":[2]}],"
                + "\"devices\":[{\"id\":2,\"equipment_no\":\"860000000000002\",\"typeCode\":\"2\",\"name\":\"小明\",\"student_id\":2}],"
                + "\"wards\":[{\"id\":2,\"name\":\"小明\",\"type\":\"2\",\"avatar_url\":\"\"}]}";
    }

    /** Picks a date and then a time in the form's two dialogs. */
    private static void pick(AppleForLeaveActivity activity, int row, int day, int hour) {
        click(activity.findViewById(row));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 2, day);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, 0);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static TextView row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void appliedLeaveIsListedAndItsDetailsOpen() {
        signIn("13800000001");
        selectDevice(2);
        AppleForLeaveActivity apply = Robolectric.buildActivity(AppleForLeaveActivity.class).setup().get();
        assertEquals("小明", text(apply.findViewById(R.id.et_name)));
        pick(apply, R.id.ll_start_time, 2, 8);
        pick(apply, R.id.ll_end_time, 3, 12);
        assertEquals("2026-03-03 12:00", text(apply.findViewById(R.id.tv_end_time)));
        assertEquals("1.5", text(apply.findViewById(R.id.et_leave_days)));
        ((EditText) apply.findViewById(R.id.et_parent_name)).setText("王芳");
        ((EditText) apply.findViewById(R.id.et_parent_contact)).setText("13800000001");

        click(apply.findViewById(R.id.btn_submit));
        assertEquals(apply.getString(R.string.toast_leave_reason_not_empty), ShadowToast.getTextOfLatestToast());

        ((EditText) apply.findViewById(R.id.et_leave_reason)).setText("发烧");
        click(apply.findViewById(R.id.btn_submit));
        waitUntil(apply::isFinishing);

        LeaveRecordActivity records = Robolectric.buildActivity(LeaveRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("2026-03-02 08:00 -- 2026-03-03 12:00", text(row(list, 0, R.id.tv_leave_time)));
        assertEquals("小明", text(row(list, 0, R.id.tv_name)));
        click(list.findViewHolderForAdapterPosition(0).itemView);

        LeaveInfoActivity info = next(records, LeaveInfoActivity.class);
        RecyclerView rows = info.findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 8);
        assertEquals("1.5", text(row(rows, 3, R.id.tv_item_value)));
        assertEquals("发烧", ((TextItemAdapter) rows.getAdapter()).getData().get(7).getValue());
    }

    @Test
    public void leaveStartingAfterItsEndIsRefusedByTheServer() {
        signIn("13800000001");
        selectDevice(2);
        AppleForLeaveActivity apply = Robolectric.buildActivity(AppleForLeaveActivity.class).setup().get();
        pick(apply, R.id.ll_start_time, 5, 8);
        ((TextView) apply.findViewById(R.id.tv_end_time)).setText("2026-03-04 08:00");
        ((EditText) apply.findViewById(R.id.et_leave_days)).setText("1");
        ((EditText) apply.findViewById(R.id.et_parent_name)).setText("王芳");
        ((EditText) apply.findViewById(R.id.et_parent_contact)).setText("13800000001");
        ((EditText) apply.findViewById(R.id.et_leave_reason)).setText("发烧");
        click(apply.findViewById(R.id.btn_submit));
        waitUntil(() -> "结束时间必须晚于开始时间".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!apply.isFinishing());
    }
}
