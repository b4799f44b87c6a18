/*
 * Binds views in a VoiceActivity layout to the activity's fields and sends clicks on five image
 * views to its single onViewClicked method. The constructor looks each id up in the source view,
 * casts it to the declared type and stores it on the activity. For the five clickable views it
 * also attaches a debouncing click listener and keeps the view in a private field here. unbind
 * clears the activity's fields and removes those listeners. It must run once, after construction.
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

public class VoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call sees null and throws.
   */
  private VoiceActivity target;

  /**
   * This and the other View fields are kept only so unbind can remove the click listener set on
   * each view.
   */
  private View ivBackView;

  private View ivVoiceCallView;

  private View ivMuteMonitorView;

  private View ivTwoWayCallView;

  private View ivVoiceCallCancelView;

  public VoiceActivity_ViewBinding(VoiceActivity target) {
    // The window's decor view is the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent. The description string names the field and
    // method so that error can say which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call the same handler, which must tell them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    // The title and the grid are only bound and get no listener, so no private View field is kept
    // for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_voice_call, "field 'ivVoiceCall' and method 'onViewClicked'");
    target.ivVoiceCall = Utils.castView(view, R.id.iv_voice_call, "field 'ivVoiceCall'", ImageView.class);
    ivVoiceCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mute_monitor, "field 'ivMuteMonitor' and method 'onViewClicked'");
    target.ivMuteMonitor = Utils.castView(view, R.id.iv_mute_monitor, "field 'ivMuteMonitor'", ImageView.class);
    ivMuteMonitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_two_way_call, "field 'ivTwoWayCall' and method 'onViewClicked'");
    target.ivTwoWayCall = Utils.castView(view, R.id.iv_two_way_call, "field 'ivTwoWayCall'", ImageView.class);
    ivTwoWayCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_call_cancel, "field 'ivVoiceCallCancel' and method 'onViewClicked'");
    target.ivVoiceCallCancel = Utils.castView(view, R.id.iv_voice_call_cancel, "field 'ivVoiceCallCancel'", ImageView.class);
    ivVoiceCallCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvGrid = Utils.findRequiredViewAsType(source, R.id.rv_grid, "field 'rvGrid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VoiceActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the private view fields
    // after they were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivVoiceCall = null;
    target.ivMuteMonitor = null;
    target.ivTwoWayCall = null;
    target.ivVoiceCallCancel = null;
    target.rvGrid = null;

    // Each anonymous listener captured the activity. Detaching it stops the views from keeping the
    // activity reachable through their listeners.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivVoiceCallView.setOnClickListener(null);
    ivVoiceCallView = null;
    ivMuteMonitorView.setOnClickListener(null);
    ivMuteMonitorView = null;
    ivTwoWayCallView.setOnClickListener(null);
    ivTwoWayCallView = null;
    ivVoiceCallCancelView.setOnClickListener(null);
    ivVoiceCallCancelView = null;
  }
}
