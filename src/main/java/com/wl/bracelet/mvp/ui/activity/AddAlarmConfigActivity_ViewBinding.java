/*
 * Connects the alarm-setup screen's layout to its fields and click handler through ButterKnife.
 * The constructor looks up the week label, the four wheel pickers and the workday switch. It
 * routes clicks on back, the week row and save to onViewClicked through debouncing listeners.
 * unbind undoes this once: it clears the fields and listeners, and a second call throws.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import com.contrarywind.view.WheelView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class AddAlarmConfigActivity_ViewBinding implements Unbinder {
  private AddAlarmConfigActivity target;

  /**
   * The three clickable views have no fields on the activity and are kept here only so unbind can
   * remove their listeners.
   */
  private View viewIvBack;

  private View viewLlWeek;

  private View viewBtnSave;

  public AddAlarmConfigActivity_ViewBinding(AddAlarmConfigActivity target) {
    // Uses the window's decor view as the lookup root, so it only works after the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAlarmConfigActivity_ViewBinding(final AddAlarmConfigActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.tvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'tvSelectWeek'", TextView.class);
    target.wheelLeft1 = Utils.findRequiredViewAsType(source, R.id.wheel_left_1, "field 'wheelLeft1'", WheelView.class);
    target.wheelLeft2 = Utils.findRequiredViewAsType(source, R.id.wheel_left_2, "field 'wheelLeft2'", WheelView.class);
    target.wheelRight1 = Utils.findRequiredViewAsType(source, R.id.wheel_right_1, "field 'wheelRight1'", WheelView.class);
    target.wheelRight2 = Utils.findRequiredViewAsType(source, R.id.wheel_right_2, "field 'wheelRight2'", WheelView.class);
    target.switchOnlyWorkDay = Utils.findRequiredViewAsType(source, R.id.switch_only_work_day, "field 'switchOnlyWorkDay'", Switch.class);
    // Here the quoted text names the click handler, since the view is not stored in a field of the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap on save calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_week, "method 'onViewClicked'");
    viewLlWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAlarmConfigActivity target = this.target;
    // Makes unbind single-use; a second call throws instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectWeek = null;
    target.wheelLeft1 = null;
    target.wheelLeft2 = null;
    target.wheelRight1 = null;
    target.wheelRight2 = null;
    target.switchOnlyWorkDay = null;

    // Listeners are removed so the views no longer hold the activity through these anonymous
    // listeners.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlWeek.setOnClickListener(null);
    viewLlWeek = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
