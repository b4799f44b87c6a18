/*
 * Binds MonitorActivity's four view fields to its layout and routes clicks on iv_back and
 * btn_add_monitor to onViewClicked through debouncing listeners. The constructor looks up each
 * required id under the source, which is the window's decor view by default, and throws if one is
 * missing. The two clickable views are kept so unbind can detach their listeners after nulling the
 * fields. unbind works once; a second call throws because target is already null.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class MonitorActivity_ViewBinding implements Unbinder {
  private MonitorActivity target;

  private View ivBackClickView;

  private View btnAddMonitorClickView;

  @UiThread
  public MonitorActivity_ViewBinding(MonitorActivity target) {
    // The layout must already be in the window, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitorActivity_ViewBinding(final MonitorActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The recycler only needs the field; its taps are handled by the adapter listeners set in the
    // activity.
    target.recyclerSosPhoneNumber = Utils.findRequiredViewAsType(source, R.id.recycler_sos_phone_number, "field 'recyclerSosPhoneNumber'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_monitor, "field 'btnAddMonitor' and method 'onViewClicked'");
    target.btnAddMonitor = Utils.castView(view, R.id.btn_add_monitor, "field 'btnAddMonitor'", Button.class);
    btnAddMonitorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MonitorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerSosPhoneNumber = null;
    target.btnAddMonitor = null;

    // Detaching the listeners releases the anonymous instances that capture the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btnAddMonitorClickView.setOnClickListener(null);
    btnAddMonitorClickView = null;
  }
}
