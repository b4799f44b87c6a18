/*
 * Lets the user choose a time range and returns it with RESULT_OK as two strings under
 * AppConstant.Intent.CHOICE_START_TIME and CHOICE_END_TIME. The two Calendar fields hold the
 * range, and choiceTime changes them in place. Going back through onBackPressed sets no result, so
 * the caller gets RESULT_CANCELED. There is no presenter and no injection.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 选择活动轨迹的时间段：默认今天 0 点到现在；点开始或结束时间先选日期再选时刻。
 * 确定后返回 start_time、end_time（yyyy-MM-dd HH:mm:ss，定宽，可按文本比较先后）
 */
public class ChoiceTimeActivity extends BaseSupportActivity<IPresenter> {
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Both fields start at the moment the activity object is created. Only startTime is later
     * moved back to midnight. Milliseconds are never reset, but FORMAT does not show them.
     */
    private final Calendar startTime = Calendar.getInstance();
    private final Calendar endTime = Calendar.getInstance();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // 本页没有请求
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choice_time;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.choice_time);
        // Only hour, minute and second are zeroed, so the date stays today. Example: opened at
        // 15:42:10, start shows today at 00:00:00 and end shows today at 15:42:10.
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);
        tvStartTime.setText(format(startTime));
        tvEndTime.setText(format(endTime));
    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // onBackPressed finishes without calling setResult, so the caller receives the
                // cancelled result and no times.
                onBackPressed();
                break;
            case R.id.tv_start_time:
                choiceTime(startTime, tvStartTime, 0);
                break;
            case R.id.tv_end_time:
                // Example: picking 10:15 for the end stores 10:15:59, while picking 10:15 for the
                // start stores 10:15:00.
                choiceTime(endTime, tvEndTime, 59);
                break;
            case R.id.btn_confirm:
                Intent data = new Intent();
                // The returned strings are formatted from the Calendars at confirm time; the
                // TextViews are not read back.
                data.putExtra(AppConstant.Intent.CHOICE_START_TIME, format(startTime));
                data.putExtra(AppConstant.Intent.CHOICE_END_TIME, format(endTime));
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 先选日期，再选时刻；秒取 second（开始取 0，结束取 59，使所选分钟整分钟都算在内）
     */
    private void choiceTime(Calendar time, TextView textView, int second) {
        new DatePickerDialog(this, (datePicker, year, month, day) -> {
            // Setting year, month and day keeps the Calendar's existing hour, minute and second
            // until the time dialog overwrites them.
            time.set(year, month, day);
            // The time dialog opens at the Calendar's current hour and minute, in 24-hour mode to
            // match HH in FORMAT.
            new TimePickerDialog(this, (timePicker, hour, minute) -> {
                time.set(Calendar.HOUR_OF_DAY, hour);
                time.set(Calendar.MINUTE, minute);
                time.set(Calendar.SECOND, second);
                textView.setText(format(time));
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), true).show();
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * SimpleDateFormat keeps mutable state, so a new one is made on each call instead of sharing
     * one. Locale.CHINA makes the output independent of the device's locale.
     */
    private static String format(Calendar time) {
        return new SimpleDateFormat(FORMAT, Locale.CHINA).format(time.getTime());
    }
}
