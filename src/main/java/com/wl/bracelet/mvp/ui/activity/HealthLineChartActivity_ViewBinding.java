/*
 * Connects HealthLineChartActivity's fields to the views in its layout and routes back-button
 * clicks to its onViewClicked method. The constructor looks up each view by id under a root view.
 * For each one it casts the view to the field's type, assigns it to the activity and attaches a
 * debounced click listener to the back image. A later call to unbind reverses this by clearing
 * every field and removing the listener, and it may run only once. If any id is missing from the
 * layout, the lookup throws, so the layout must be in place before binding.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.ui.widget.SwitchButton;

public class HealthLineChartActivity_ViewBinding implements Unbinder {
    private HealthLineChartActivity target;

    /**
     * Keeps the back view so that unbind can remove its click listener after the activity's own
     * field has been cleared.
     */
    private View view7f0900f7;

    public HealthLineChartActivity_ViewBinding(HealthLineChartActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public HealthLineChartActivity_ViewBinding(final HealthLineChartActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the id is absent or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0900f7 = view;
        // The debouncing listener drops a click that arrives before it has re-armed itself, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
        target.tvUnitLValue = Utils.findRequiredViewAsType(source, R.id.tv_unit_l_value, "field 'tvUnitLValue'", TextView.class);
        target.tvUnitLEn = Utils.findRequiredViewAsType(source, R.id.tv_unit_l_en, "field 'tvUnitLEn'", TextView.class);
        target.tvUnitLZh = Utils.findRequiredViewAsType(source, R.id.tv_unit_l_zh, "field 'tvUnitLZh'", TextView.class);
        target.tvUnitRValue = Utils.findRequiredViewAsType(source, R.id.tv_unit_r_value, "field 'tvUnitRValue'", TextView.class);
        target.tvUnitREn = Utils.findRequiredViewAsType(source, R.id.tv_unit_r_en, "field 'tvUnitREn'", TextView.class);
        target.tvUnitRZh = Utils.findRequiredViewAsType(source, R.id.tv_unit_r_zh, "field 'tvUnitRZh'", TextView.class);
        target.tvTestTime = Utils.findRequiredViewAsType(source, R.id.tv_test_time, "field 'tvTestTime'", TextView.class);
        target.tvFlag1 = Utils.findRequiredViewAsType(source, R.id.tv_flag_1, "field 'tvFlag1'", TextView.class);
        target.tvFlag2 = Utils.findRequiredViewAsType(source, R.id.tv_flag_2, "field 'tvFlag2'", TextView.class);
        target.tvFlag3 = Utils.findRequiredViewAsType(source, R.id.tv_flag_3, "field 'tvFlag3'", TextView.class);
        target.tvFlag4 = Utils.findRequiredViewAsType(source, R.id.tv_flag_4, "field 'tvFlag4'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    }

    @Override
    public void unbind() {
        HealthLineChartActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast, even though the
        // local copy is still used below.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.switchBtn = null;
        target.tvUnitLValue = null;
        target.tvUnitLEn = null;
        target.tvUnitLZh = null;
        target.tvUnitRValue = null;
        target.tvUnitREn = null;
        target.tvUnitRZh = null;
        target.tvTestTime = null;
        target.tvFlag1 = null;
        target.tvFlag2 = null;
        target.tvFlag3 = null;
        target.tvFlag4 = null;
        target.lineChart = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
    }
}
