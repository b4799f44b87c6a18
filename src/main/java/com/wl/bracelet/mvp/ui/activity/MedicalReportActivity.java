/*
 * Shows six health readings of the cached device over a chosen number of recent days. The
 * SwitchButton position selects a length from PERIOD_DAYS. getHealthData turns that length into a
 * start and end date, shows them, and asks the presenter for data. getHealthDataSuccess then
 * either clears the list with a notice or fills six rows from the one result. The device is read
 * once in initData, so a change to the cached device takes effect only when the screen is opened
 * again.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerMedicalReportComponent;
import com.wl.bracelet.mvp.contract.MedicalReportContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;
import com.wl.bracelet.mvp.presenter.MedicalReportPresenter;
import com.wl.bracelet.mvp.ui.adapter.MedicalReportListAdapter;
import com.wl.bracelet.mvp.ui.widget.SwitchButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 体检报告：当前设备在所选时间段（最近 1、7、15、30 天）的六项数据
 */
public class MedicalReportActivity extends BaseSupportActivity<MedicalReportPresenter> implements MedicalReportContract.View {
    /**
     * SwitchButton 位置对应的天数
     */
    static final int[] PERIOD_DAYS = {1, 7, 15, 30};

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.tv_period)
    TextView tvPeriod;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    MedicalReportListAdapter adapter;
    DeviceDetailBean bean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMedicalReportComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_medical_report;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Kept in a field because every period change reuses it; if it is null no request is sent,
        // though the period label still updates.
        bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        adapter = new MedicalReportListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        switchBtn.setOnChangeListener(this::getHealthData);
        // Loads position 0, a one-day period, before any switch change.
        getHealthData(0);
    }

    /**
     * position indexes PERIOD_DAYS and must be 0 to 3. The start date is PERIOD_DAYS[position]
     * minus 1 days before today, so both ends are counted. For example, position 1 gives 7 days,
     * moves back 6 days and covers seven dates, while position 0 moves back 0 days and start
     * equals end.
     */
    private void getHealthData(int position) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        String end = format.format(calendar.getTime());
        calendar.add(Calendar.DAY_OF_MONTH, 1 - PERIOD_DAYS[position]);
        String start = format.format(calendar.getTime());
        tvPeriod.setText(getString(R.string.medical_report_period, start, end));
        if (bean != null)
            mPresenter.getHealthData(bean.getId() + "", start, end);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void getHealthDataSuccess(String message, HealthBean healthBean) {
        // 没有测量时间即该时间段没有测量过血压、心率、血氧
        if (healthBean == null || TextUtils.isEmpty(healthBean.getCreateTime())) {
            adapter.setNewData(new ArrayList<>());
            showMessage(R.string.health_no_data);
        } else {
            // Six entries that all point at the same bean, one per row; the ArrayList copy gives
            // the adapter a modifiable list, since nCopies returns an immutable one.
            adapter.setNewData(new ArrayList<>(Collections.nCopies(6, healthBean)));
        }
    }

    @Override
    public void getHealthDataFailed(String message) {
        showMessage(message);
    }
}
