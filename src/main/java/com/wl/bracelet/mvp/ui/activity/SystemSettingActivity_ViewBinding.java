/*
 * Connects SystemSettingActivity's fields to views in its layout and routes back-arrow clicks to
 * onViewClicked. The constructor looks each view up by id under a root view and assigns it to the
 * matching field, and unbind clears those fields and the click listener again. unbind may run only
 * once per binding, because it nulls target and a second call throws.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class SystemSettingActivity_ViewBinding implements Unbinder {
  private SystemSettingActivity target;

  private View ivBackView;

  public SystemSettingActivity_ViewBinding(SystemSettingActivity target) {
    // With no root given, views are searched under the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SystemSettingActivity_ViewBinding(final SystemSettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can remove the click listener.
    ivBackView = view;
    // The debouncing listener suppresses rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.switchBell = Utils.findRequiredViewAsType(source, R.id.switch_bell, "field 'switchBell'", Switch.class);
    target.switchShock = Utils.findRequiredViewAsType(source, R.id.switch_shock, "field 'switchShock'", Switch.class);
    target.switchTelephoneAlarm = Utils.findRequiredViewAsType(source, R.id.switch_telephone_alarm, "field 'switchTelephoneAlarm'", Switch.class);
  }

  @Override
  public void unbind() {
    SystemSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.switchBell = null;
    target.switchShock = null;
    target.switchTelephoneAlarm = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
