/*
 * Shows date and date-time pickers that report the choice as text, and converts between the
 * server's full timestamp format and shorter display formats. Every conversion builds a new
 * SimpleDateFormat with the China locale. The pickers open on the current date and time.
 */
package com.wl.bracelet.app.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择对话框与时间格式转换。服务器时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class TimeUtils {
    private static final String SERVER = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY = "yyyy-MM-dd";
    private static final String DETAIL = "yyyy-MM-dd HH:mm";

    public interface OnTimeCallback {
        void onCallback(String time);
    }

    private static SimpleDateFormat format(String pattern) {
        // SimpleDateFormat is not thread safe, so a new one is made per call instead of sharing
        // one.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /**
     * 日期选择（不晚于今天），回调 yyyy-MM-dd
     */
    public void showTimeDialog(Activity activity, OnTimeCallback callback) {
        showDateDialog(activity, true, callback);
    }

    /**
     * 日期选择（不限范围），回调 yyyy-MM-dd
     */
    public void showTimeNoLimitDialog(Activity activity, OnTimeCallback callback) {
        showDateDialog(activity, false, callback);
    }

    private void showDateDialog(Activity activity, boolean untilToday, OnTimeCallback callback) {
        Calendar now = Calendar.getInstance();
        // The picker's month is 0-based like Calendar's, so it is passed to set unchanged; March
        // arrives as 2 and is formatted as "03".
        DatePickerDialog dialog = new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> {
            Calendar chosen = Calendar.getInstance();
            // The time of day left over from getInstance does not matter because the day pattern
            // drops it.
            chosen.set(year, month, dayOfMonth);
            callback.onCallback(format(DAY).format(chosen.getTime()));
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        if (untilToday) {
            // With the maximum set to now, days after today cannot be picked.
            dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        }
        dialog.show();
    }

    /**
     * 先选日期再选时间，回调 yyyy-MM-dd HH:mm
     */
    public void showDetailTimeDialog2(Activity activity, OnTimeCallback callback) {
        Calendar now = Calendar.getInstance();
        // The time dialog opens only after a date is picked, using that date's year, month and
        // day; it uses 24-hour mode, and the seconds left from getInstance are dropped by the
        // minute pattern.
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) -> new TimePickerDialog(activity, (timeView, hourOfDay, minute) -> {
            Calendar chosen = Calendar.getInstance();
            chosen.set(year, month, dayOfMonth, hourOfDay, minute);
            callback.onCallback(format(DETAIL).format(chosen.getTime()));
        }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show(),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * 服务器时间 → 列表显示 yyyy-MM-dd HH:mm；无法解析时原样返回
     */
    public static String getFormatTime(String time) {
        try {
            // The seconds are dropped, so a time part of "07:08:09" comes out as "07:08".
            return format(DETAIL).format(format(SERVER).parse(time));
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * 服务器时间 → MM-dd（按天的图表横轴）
     */
    public static String formatTime3(String time) throws ParseException {
        return format("MM-dd").format(format(SERVER).parse(time));
    }

    /**
     * 服务器时间 → HH:mm（当天的图表横轴）
     */
    public static String formatTime4(String time) throws ParseException {
        return format("HH:mm").format(format(SERVER).parse(time));
    }

    public static Date formatTime6(String time) throws ParseException {
        return format(DAY).parse(time);
    }

    public static String formatTime7(String time) throws ParseException {
        // Parsing then formatting writes a single-digit month or day with two digits and drops any
        // text after the date.
        return format(DAY).format(format(DAY).parse(time));
    }

    public static Date formatTime8(String time) throws ParseException {
        return format(DETAIL).parse(time);
    }

    /**
     * yyyy-MM-dd HH:mm → 毫秒时间戳；无法解析时为 null
     */
    public static Long getTimestamp2(String time) {
        try {
            // Text that does not parse as a date with hours and minutes gives ParseException,
            // which returns null.
            return format(DETAIL).parse(time).getTime();
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getCurTime() {
        return format(DETAIL).format(new Date());
    }
}
