/*
 * Tests the health screens for two devices: the overview list, the line chart for each reading
 * type, the weekly report with its history, and the medical report. seed() builds its JSON
 * relative to today, so results do not depend on when the tests run. Device 1 has several readings
 * today, one five days old and two weekly reports; device 2 has readings five and twenty days old
 * and only the last-month report. Each test starts signed in with device 1 selected, and tests on
 * device 2 select it before building the screen. The tall screen lets lists lay out all their
 * rows, which row() needs because findViewHolderForAdapterPosition returns null for rows not laid
 * out.
 */
package com.wl.bracelet.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.LineData;
import com.wl.bracelet.AppTestCase;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.ui.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h1400dp")
public class HealthTest extends AppTestCase {
    /**
     * Computed once when the class loads and shared by the seed and the assertions.
     */
    private static final String TODAY = day(0);

    /** Device 1 has today's readings and older ones; device 2 only readings 5 and 20 days old and last month's report. */
    @Override
    protected String seed() {
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so going back (d + 5) % 7 days lands on
        // Monday. A Monday (2) goes back 0 days, a Sunday (1) 6 days and a Saturday (7) 5 days.
        String monday = day(-((Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7));
        // Report for 30 to 24 days ago, shared by both devices.
        String lastMonth = "{'start_date':'" + day(-30) + "','end_date':'" + day(-24) + "','weekly_date':'上月','total_star':'2','total_level':'一般',"
                + "'blood_pressure_high':'130','blood_pressure_low':'85','blood_pressure_high_score':'6','blood_pressure_low_score':'5','heart_rate_score':'12','blood_oxygen_score':'15'}";
        // Readings are deliberately out of time order: the 10:00 blood pressure comes before the
        // 9:00 one, so the screens must sort by time to show 10:00 as latest.
        return ("{'accounts':[{'phone':'13800000001','password':'123456','devices':[1,2]}],"
                + "'devices':[{'id':1,'equipment_name':'爷爷的手表'},{'id':2,'equipment_name':'奶奶的手表'}],"
                + "'health':{'1':{'readings':["
                + "{'create_time':'T 08:00:00','temperature':'36.4'},"
                + "{'create_time':'T 10:00:00','high':'125','low':'82','heart_rate':'75','blood_oxygen':'98'},"
                + "{'create_time':'T 09:00:00','high':'118','low':'76','heart_rate':'70','blood_oxygen':'97'},"
                + "{'create_time':'T 07:00:00','deep_sleep':'130','mild_sleep':'260'},"
                + "{'create_time':'T 11:00:00','num':4200},"
                + "{'create_time':'" + day(-5) + " 09:00:00','high':'140','low':'90','heart_rate':'88','blood_oxygen':'95','temperature':'37.0'}],"
                + "'weeks':[" + lastMonth + ","
                + "{'start_date':'" + monday + "','end_date':'" + day(7) + "','weekly_date':'本周','total_star':'4','total_level':'良好',"
                + "'blood_pressure_high':'120','blood_pressure_low':'80','blood_pressure_high_score':'9','blood_pressure_low_score':'8','blood_pressure_high_level':'正常',"
                + "'heart_rate_score':'18','heart_rate_level':'偏快','blood_oxygen_score':'19','blood_oxygen_level':'正常',"
                + "'update_time':'" + TODAY + "'}]},"
                + "'2':{'weeks':[" + lastMonth + "],'readings':["
                + "{'create_time':'" + day(-5) + " 09:00:00','high':'140','low':'90','heart_rate':'88','blood_oxygen':'95',"
                + "'temperature':'37.0','num':3000,'deep_sleep':'100','mild_sleep':'200'},"
                + "{'create_time':'" + day(-20) + " 09:00:00','high':'150','low':'95'}]}}}")
                .replace("'T ", "'" + TODAY + " ").replace('\'', '"');
    }

    @Before
    public void signInWithDevice() {
        signIn("13800000001");
        selectDevice(1);
    }

    /**
     * Formats today shifted by offset days as yyyy-MM-dd.
     */
    private static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String cell(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /**
     * health_type 0 to 5 selects temperature, blood pressure, heart rate, step count, sleep and
     * blood oxygen, as the latest values in the chart test show.
     */
    private static HealthLineChartActivity chart(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthLineChartActivity.class).putExtra("health_type", type);
        return Robolectric.buildActivity(HealthLineChartActivity.class, intent).setup().get();
    }

    @Test
    public void overviewShowsTodaysReadingsMeasuresAndOpensChartAndWeekly() {
        HealthActivity activity = Robolectric.buildActivity(HealthActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Six rows, one per reading type. The first value is today's latest reading; the second is
        // the normal range or the paired value, 82 for low pressure and 260 for light sleep.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        String[][] expected = {{"36.4", "35-37.3"}, {"125", "82"}, {"75", "60-100"}, {"4200", "3000"}, {"130", "260"}, {"98", "95-99"}};
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i][0], cell(list, i, R.id.tv_data_1));
            assertEquals(expected[i][1], cell(list, i, R.id.tv_data_2));
        }
        // Row 1 shows 10:00, the later blood-pressure reading, even though it is seeded before the
        // 9:00 one.
        assertEquals(TODAY + " 10:00:00", cell(list, 1, R.id.tv_time));

        // The first measure click shows a progress dialog, and a second click while it shows only
        // gives a toast. Idling MEASURE_WAIT_MILLIS closes the dialog.
        click(activity.findViewById(R.id.tv_measure));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(activity.findViewById(R.id.tv_measure));
        waitUntil(() -> "设备正在测量中，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        ShadowLooper.idleMainLooper(HealthActivity.MEASURE_WAIT_MILLIS, TimeUnit.MILLISECONDS);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Row 4 is sleep; clicking it opens the chart titled for sleep.
        click(row(list, 4));
        assertEquals("睡眠", text(next(activity, HealthLineChartActivity.class), R.id.tv_title));
        click(activity.findViewById(R.id.tv_weekly));
        next(activity, HealthWeeklyActivity.class);
    }

    @Test
    public void chartDrawsEachReadingTypeWithItsLatestValue() {
        String[] latest = {"36.4", "125", "75", "4200", "130", "98"};
        HealthLineChartActivity[] charts = new HealthLineChartActivity[6];
        for (int type = 0; type < 6; type++) {
            HealthLineChartActivity activity = charts[type] = chart(type);
            waitUntil(() -> activity.lineChart.getData() != null);
            // Blood pressure and sleep draw two lines, and only they show the fourth legend flag.
            boolean twoLines = type == 1 || type == 4;
            assertEquals(twoLines ? 2 : 1, activity.lineChart.getData().getDataSetCount());
            assertEquals(twoLines ? View.VISIBLE : View.INVISIBLE, activity.findViewById(R.id.tv_flag_4).getVisibility());
            assertEquals(latest[type], text(activity, R.id.tv_unit_l_value));
        }
        // Blood pressure: the low line first, the high one second, the latest pair in the header.
        assertEquals("82", text(charts[1], R.id.tv_unit_r_value));
        assertEquals("测量时间 " + TODAY + " 10:00:00", text(charts[1], R.id.tv_test_time));
        LineData bp = charts[1].lineChart.getData();
        // Entry 0 of the low line is the 9:00 value 76 and entry 1 of the high line is the 10:00
        // value 125, so entries follow time order.
        assertEquals(76f, bp.getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        assertEquals(125f, bp.getDataSetByIndex(1).getEntryForIndex(1).getY(), 0);
    }

    @Test
    public void chartPeriodSwitchReloadsAndAnEmptyPeriodClearsTheChart() {
        // Device 2 has nothing today, so the default period gives the no-data toast and leaves the
        // chart data null.
        selectDevice(2);
        HealthLineChartActivity activity = chart(1);
        waitUntil(() -> "所选时间段暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.lineChart.getData());

        SwitchButton periods = activity.findViewById(R.id.switch_btn);
        // The second period takes in the five-day-old reading, giving one high entry. The fourth
        // also takes in the twenty-day-old one, 150, which comes first as the oldest, while the
        // header keeps the latest value, 140.
        click(periods.getChildAt(1));
        waitUntil(() -> activity.lineChart.getData() != null);
        assertEquals(1, activity.lineChart.getData().getDataSetByIndex(1).getEntryCount());
        click(periods.getChildAt(3));
        waitUntil(() -> activity.lineChart.getData().getDataSetByIndex(1).getEntryCount() == 2);
        assertEquals(150f, activity.lineChart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0);
        assertEquals("140", text(activity, R.id.tv_unit_l_value));
    }

    @Test
    public void weeklyReportShowsThisWeekAndOpensTheHistory() {
        // Device 1 has a report for this week, which the screen shows over the older one.
        HealthWeeklyActivity activity = Robolectric.buildActivity(HealthWeeklyActivity.class).setup().get();
        waitUntil(() -> "良好".equals(text(activity, R.id.tv_rating)));
        assertEquals("爷爷的手表", text(activity, R.id.tv_name));
        assertEquals("本周", text(activity, R.id.tv_update_time));
        assertEquals(4f, activity.ratingBar.getRating(), 0);
        // 17 is the sum of this week's high and low pressure scores, 9 and 8.
        assertEquals("血压 17 分", text(activity, R.id.tv_blood_pressure_value));
        assertEquals("心率 18 分", text(activity, R.id.tv_heart_rate_value));
        assertEquals("偏快", text(activity, R.id.tv_heart_rate_comment));
        // The blood oxygen score 19 is shown as the progress value.
        assertEquals(19, activity.progressViewBloodOxygen.getProgress());

        click(activity.findViewById(R.id.tv_medical_history));
        MedicalHistoryActivity history = next(activity, MedicalHistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.recycler_view);
        // History lists both reports, this week's first and last month's second.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("本周", cell(list, 0, R.id.tv_year_month));
        assertEquals("8 分 (正常)", cell(list, 0, R.id.tv_blood_pressure));
        assertEquals("上月", cell(list, 1, R.id.tv_year_month));

        // Without a report for this week the latest one shows: the mean of its scores 6 and 5.
        selectDevice(2);
        HealthWeeklyActivity older = Robolectric.buildActivity(HealthWeeklyActivity.class).setup().get();
        // Device 2 has no report for this week, so the last-month report shows.
        waitUntil(() -> "上月".equals(text(older, R.id.tv_update_time)));
        assertEquals("血压5分", text(older, R.id.tv_blood_pressure_value));
    }

    @Test
    public void medicalReportShowsTheLatestReadingsOfTheChosenPeriod() {
        selectDevice(2);
        // The default period is today alone, and device 2 has nothing today, so the list stays
        // empty with the no-data toast.
        MedicalReportActivity activity = Robolectric.buildActivity(MedicalReportActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> "所选时间段暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(TODAY + " 至 " + TODAY, text(activity, R.id.tv_period));
        assertEquals(0, list.getAdapter().getItemCount());

        // The second period runs from six days ago to today, taking in device 2's five-day-old
        // reading, whose values fill the six rows.
        click(((SwitchButton) activity.findViewById(R.id.switch_btn)).getChildAt(1));
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        assertEquals(day(-6) + " 至 " + TODAY, text(activity, R.id.tv_period));
        String[][] expected = {{"37.0", "35-37.3"}, {"140", "90"}, {"88", "60-100"}, {"3000", "3000"}, {"100", "200"}, {"95", "95-99"}};
        for (int i = 0; i < 6; i++) {
            assertEquals(expected[i][0], cell(list, i, R.id.tv_data_1));
            assertEquals(expected[i][1], cell(list, i, R.id.tv_data_2));
        }
    }
}
