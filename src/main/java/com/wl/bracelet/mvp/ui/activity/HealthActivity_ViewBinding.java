/*
 * Binds HealthActivity's back, weekly and measure views and its recycler view from a source view.
 * The three clickable views are stored on the activity and given debouncing listeners that forward
 * to onViewClicked, which branches on view id. The recycler view is only looked up. Private
 * references to the clickable views let unbind detach their listeners after it has nulled the
 * activity's fields.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class HealthActivity_ViewBinding implements Unbinder {
    private HealthActivity target;

    private View viewIvBack;
    private View viewTvWeekly;
    private View viewTvMeasure;

    public HealthActivity_ViewBinding(HealthActivity target) {
        // The decor view is the lookup root, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public HealthActivity_ViewBinding(final HealthActivity target, View source) {
        this.target = target;

        View view;
        // Found once, then cast to ImageView. A wrong type fails, and the message names the field.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Opens the weekly screen through the shared handler.
        view = Utils.findRequiredView(source, R.id.tv_weekly, "field 'tvWeekly' and method 'onViewClicked'");
        target.tvWeekly = Utils.castView(view, R.id.tv_weekly, "field 'tvWeekly'", TextView.class);
        viewTvWeekly = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Debounced, so a quick double tap sends only one measuring request.
        view = Utils.findRequiredView(source, R.id.tv_measure, "field 'tvMeasure' and method 'onViewClicked'");
        target.tvMeasure = Utils.castView(view, R.id.tv_measure, "field 'tvMeasure'", TextView.class);
        viewTvMeasure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Plain lookup; row taps are handled by the adapter listener set in initData.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HealthActivity target = this.target;
        // Clearing target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvWeekly = null;
        target.tvMeasure = null;
        target.recyclerView = null;

        // Detaching listeners stops the views from keeping the activity reachable.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvWeekly.setOnClickListener(null);
        viewTvWeekly = null;
        viewTvMeasure.setOnClickListener(null);
        viewTvMeasure = null;
    }
}
