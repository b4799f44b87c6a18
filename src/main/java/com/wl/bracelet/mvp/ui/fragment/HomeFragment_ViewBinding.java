/*
 * Binds HomeFragment's views from a source view. It assigns tvDeviceName, tvBattery, tvOnline and
 * vpFun. The device name, notification and voice message views share one debouncing listener that
 * forwards to onViewClicked. unbind clears those fields and listeners and works only once; a
 * second call throws IllegalStateException.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are set. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * Kept so unbind can remove the listener. The notification and voice message views have no field
   * in the fragment, so these references are the only handles to them.
   */
  private View viewTvDeviceName;

  private View viewTvNotification;

  private View viewTvVoiceMessage;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // One listener serves all three clickable views; onViewClicked tells them apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The description string names the field and method that need this id, for the error raised
    // when the layout lacks it.
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    viewTvDeviceName = view;
    view.setOnClickListener(click);
    target.tvBattery = Utils.findRequiredViewAsType(source, R.id.tv_battery, "field 'tvBattery'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notification, "method 'onViewClicked'");
    viewTvNotification = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_voice_message, "method 'onViewClicked'");
    viewTvVoiceMessage = view;
    view.setOnClickListener(click);
    target.vpFun = Utils.findRequiredViewAsType(source, R.id.vp_fun, "field 'vpFun'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceName = null;
    target.tvBattery = null;
    target.tvOnline = null;
    target.vpFun = null;

    viewTvDeviceName.setOnClickListener(null);
    viewTvDeviceName = null;
    viewTvNotification.setOnClickListener(null);
    viewTvNotification = null;
    viewTvVoiceMessage.setOnClickListener(null);
    viewTvVoiceMessage = null;
  }
}
