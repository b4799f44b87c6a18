/*
 * Wires MedicalReportActivity's back button, period switch, period label and list to its layout
 * views, and sends back-button taps through a debouncing listener to onViewClicked. Only the back
 * button gets a listener here; the activity watches the switch through its own change listener.
 * unbind reverses each assignment and detaches the one listener.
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
import com.wl.bracelet.mvp.ui.widget.SwitchButton;

public class MedicalReportActivity_ViewBinding implements Unbinder {
    private MedicalReportActivity target;

    private View viewIvBack;

    /**
     * The decor view serves as the root, so call this after the content view is set, or the
     * required lookups throw.
     */
    public MedicalReportActivity_ViewBinding(MedicalReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MedicalReportActivity_ViewBinding(final MedicalReportActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch is cast to the app's SwitchButton class; a layout view of another type under
        // this id makes the lookup throw.
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchBtn'", SwitchButton.class);
        target.tvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'tvPeriod'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MedicalReportActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.switchBtn = null;
        target.tvPeriod = null;
        target.recyclerView = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
