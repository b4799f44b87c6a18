/*
 * Connects a DeviceFragment to its inflated layout through ButterKnife. The constructor looks up
 * four views by id, stores three of them in the fragment's fields and routes clicks on all four to
 * the fragment's onViewClicked. The views kept in this object let unbind detach those listeners
 * later. unbind also nulls the fragment's fields and may run only once.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * Held only so unbind can remove the click listeners. The alarm-config view is the one with no
   * matching field on the fragment.
   */
  private View addDeviceView;
  private View monitoringView;
  private View managerView;
  private View alarmConfigView;

  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;


    View view;
    // findRequiredView throws, naming the description string, when the layout lacks the id, so a
    // layout change fails at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.rl_add_device, "field 'rlAddDevice' and method 'onViewClicked'");
    target.rlAddDevice = Utils.castView(view, R.id.rl_add_device, "field 'rlAddDevice'", RelativeLayout.class);
    addDeviceView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_device_monitoring, "field 'rlDeviceMonitoring' and method 'onViewClicked'");
    target.rlDeviceMonitoring = Utils.castView(view, R.id.rl_device_monitoring, "field 'rlDeviceMonitoring'", RelativeLayout.class);
    monitoringView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_device_manager, "field 'rlDeviceManager' and method 'onViewClicked'");
    target.rlDeviceManager = Utils.castView(view, R.id.rl_device_manager, "field 'rlDeviceManager'", RelativeLayout.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    // Only a listener is bound here, because the fragment has no field for this row, so unbind has
    // nothing of the fragment's to null for it.
    view = Utils.findRequiredView(source, R.id.rl_alarm_config, "method 'onViewClicked'");
    alarmConfigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceFragment target = this.target;
    // Clearing this.target first makes a second unbind throw instead of dereferencing views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAddDevice = null;
    target.rlDeviceMonitoring = null;
    target.rlDeviceManager = null;

    addDeviceView.setOnClickListener(null);
    addDeviceView = null;
    monitoringView.setOnClickListener(null);
    monitoringView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    alarmConfigView.setOnClickListener(null);
    alarmConfigView = null;
  }
}
