/*
 * Shows today's health readings for the stored current device and can start a measurement.
 * initData reads the device from SpUtils and asks the presenter for data from today to today. The
 * single HealthBean returned fills six rows. After measuringXL succeeds, a loading dialog is shown
 * and a main-thread Handler waits MEASURE_WAIT_MILLIS. It then dismisses the dialog and loads the
 * data again. onDestroy cancels that pending step. Row taps open the chart screen; the weekly
 * label opens the weekly screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.wl.bracelet.di.component.DaggerHealthComponent;
import com.wl.bracelet.mvp.contract.HealthContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;
import com.wl.bracelet.mvp.presenter.HealthPresenter;
import com.wl.bracelet.mvp.ui.adapter.HealthListAdapter;
import com.wl.bracelet.mvp.ui.widget.ProgressLoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 健康：当前设备今天的六项数据（体温、血压、心率、步数、睡眠、血氧），开始测量，点一行看该项的图表
 */
public class HealthActivity extends BaseSupportActivity<HealthPresenter> implements HealthContract.View {
    /**
     * 测量提示显示多久后关闭并重新读取数据
     */
    static final long MEASURE_WAIT_MILLIS = 30_000;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_weekly)
    TextView tvWeekly;
    @BindView(R.id.tv_measure)
    TextView tvMeasure;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Bound to the main looper, so the delayed runnable can touch the dialog and the adapter.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Held as one instance, so removeCallbacks can find and cancel exactly this task.
     */
    private final Runnable measured = () -> {
        ProgressLoadingDialog.dismiss();
        getHealthData();
    };
    HealthListAdapter adapter;
    /**
     * Read once in initData. When null, both loading and measuring do nothing.
     */
    DeviceDetailBean bean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHealthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_health;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        adapter = new HealthListAdapter(new ArrayList<>());
        // 行号即 health_type：0 体温、1 血压、2 心率、3 步数、4 睡眠、5 血氧
        adapter.setOnItemClickListener((a, view, position) ->
                launchActivity(new Intent(mContext, HealthLineChartActivity.class).putExtra("health_type", position)));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        getHealthData();
    }

    private void getHealthData() {
        if (bean != null) {
            // The same yyyy-MM-dd string is used as start and end, which limits the request to the
            // current local day. A fixed locale keeps the date format independent of the phone's
            // language.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            mPresenter.getHealthData(bean.getId() + "", today, today);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_weekly, R.id.tv_measure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_weekly:
                launchActivity(new Intent(mContext, HealthWeeklyActivity.class));
                break;
            case R.id.tv_measure:
                // Without a stored device the tap does nothing.
                if (bean != null)
                    mPresenter.measuringXL(bean.getId() + "");
                break;
        }
    }

    /**
     * nCopies returns a list that cannot be changed, so it is wrapped in an ArrayList the adapter
     * may modify.
     */
    @Override
    public void getHealthDataSuccess(String msg, HealthBean healthBean) {
        // 六行共用同一份数据，各行按位置取自己的字段
        adapter.setNewData(new ArrayList<>(Collections.nCopies(6, healthBean)));
    }

    @Override
    public void getHealthDataFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void measuringXLSuccess(String msg) {
        ProgressLoadingDialog.showDialog(mContext);
        // Removing first means another success restarts the 30-second wait instead of queuing a
        // second reload.
        handler.removeCallbacks(measured);
        handler.postDelayed(measured, MEASURE_WAIT_MILLIS);
    }

    @Override
    public void measuringXLFailed(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelled before teardown, so the runnable cannot dismiss a dialog or call the presenter
        // after the screen is gone.
        handler.removeCallbacks(measured);
        ProgressLoadingDialog.dismiss();
        super.onDestroy();
    }
}
