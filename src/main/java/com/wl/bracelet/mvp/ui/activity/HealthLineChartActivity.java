/*
 * Draws one health item's history as a line chart. All labels, the switch and the chart are handed
 * to HealthLineChartUiHelper. For each request, the helper supplies the type, id and day span. The
 * activity only asks the presenter for chart data and passes the result back to the helper. The
 * helper's click callback repeats the request with the helper's current values. An empty or failed
 * result clears the chart.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerHealthLineChartComponent;
import com.wl.bracelet.mvp.contract.HealthLineChartContract;
import com.wl.bracelet.mvp.model.entity.chart.ChartBean;
import com.wl.bracelet.mvp.presenter.HealthLineChartPresenter;
import com.wl.bracelet.mvp.ui.helper.HealthLineChartUiHelper;
import com.wl.bracelet.mvp.ui.widget.SwitchButton;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 单项健康数据的折线图（intent 的 health_type 0-5 选项目），SwitchButton 选时间段
 */
public class HealthLineChartActivity extends BaseSupportActivity<HealthLineChartPresenter> implements HealthLineChartContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.switch_btn)
    SwitchButton switchBtn;
    @BindView(R.id.tv_unit_l_value)
    TextView tvUnitLValue;
    @BindView(R.id.tv_unit_l_en)
    TextView tvUnitLEn;
    @BindView(R.id.tv_unit_l_zh)
    TextView tvUnitLZh;
    @BindView(R.id.tv_unit_r_value)
    TextView tvUnitRValue;
    @BindView(R.id.tv_unit_r_en)
    TextView tvUnitREn;
    @BindView(R.id.tv_unit_r_zh)
    TextView tvUnitRZh;
    @BindView(R.id.tv_test_time)
    TextView tvTestTime;
    @BindView(R.id.tv_flag_1)
    TextView tvFlag1;
    @BindView(R.id.tv_flag_2)
    TextView tvFlag2;
    @BindView(R.id.tv_flag_3)
    TextView tvFlag3;
    @BindView(R.id.tv_flag_4)
    TextView tvFlag4;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    /**
     * Built in initData. Every request reads its parameters from it, so it must exist before
     * getEchars runs.
     */
    HealthLineChartUiHelper uiHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerHealthLineChartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_health_line_chart;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All view fields must already be bound when this builder runs, because the helper
        // receives these references here.
        uiHelper = HealthLineChartUiHelper.Builder.aHealthLineChartUiHelper(this)
                .withTvTitle(tvTitle)
                .withSwitchBtn(switchBtn)
                .withTvUnitLValue(tvUnitLValue)
                .withTvUnitLEn(tvUnitLEn)
                .withTvUnitLZh(tvUnitLZh)
                .withTvUnitRValue(tvUnitRValue)
                .withTvUnitREn(tvUnitREn)
                .withTvUnitRZh(tvUnitRZh)
                .withTvTestTime(tvTestTime)
                .withTvFlag1(tvFlag1)
                .withTvFlag2(tvFlag2)
                .withTvFlag3(tvFlag3)
                .withTvFlag4(tvFlag4)
                .withLineChart(lineChart)
                .build();
        // The index is ignored; each callback re-reads type, id and days from the helper.
        uiHelper.setOnClickCallback(index -> getEchars());
        // First request when the screen opens.
        getEchars();
    }

    private void getEchars() {
        mPresenter.getEchars(uiHelper.getType(), uiHelper.getId(), uiHelper.getDays());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void getEcharsSuccess(String msg, List<ChartBean> lst) {
        // 所选时间段没有数据时清空图表（drawLineChart 需要至少一个点）
        if (lst == null || lst.isEmpty()) {
            uiHelper.clear();
            showMessage(R.string.health_no_data);
        } else {
            // A non-empty list goes straight to the helper to draw.
            uiHelper.drawLineChart(lst);
        }
    }

    @Override
    public void getEcharsFailed(String msg) {
        // Failure also clears, so an earlier span's chart does not stay next to the error message.
        uiHelper.clear();
        showMessage(msg);
    }
}
