/*
 * Ties ReminderFragment's view fields to views in the inflated layout by id and sends
 * remove-button clicks to onViewClicked. The constructor looks up each view, failing if one is
 * missing, and keeps the button so its listener can be removed later; unbind nulls the fragment's
 * fields and that listener. Every field bound here must be reset in unbind as well.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class ReminderFragment_ViewBinding implements Unbinder {

    private ReminderFragment target;
    private View btnRemoveView;

    public ReminderFragment_ViewBinding(final ReminderFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_remove, "field 'btnRemove' and method 'onViewClicked'");
        target.btnRemove = Utils.castView(view, R.id.btn_remove, "field 'btnRemove'", Button.class);
        btnRemoveView = view;
        // The debouncing listener guards against a burst of rapid clicks each calling
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        ReminderFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.btnRemove = null;
        target.tvName = null;
        btnRemoveView.setOnClickListener(null);
        btnRemoveView = null;
    }
}
