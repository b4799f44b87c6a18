/*
 * Binds AddReminderActivity's layout views to its fields and routes their clicks to onViewClicked,
 * following ButterKnife's Unbinder contract. The constructor looks up each required view and casts
 * it to the field's type. For the six clickable views it also keeps a reference and attaches a
 * debouncing listener. unbind reverses this exactly once: it clears the activity's fields and
 * detaches the listeners so the views no longer reach the activity.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;
import com.wl.bracelet.mvp.ui.widget.TimePickerView;

public class AddReminderActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private AddReminderActivity target;

  /**
   * Kept only so unbind can remove the listeners; the pickers and the other views without clicks
   * are not stored here.
   */
  private View ivBackClickView;
  private View ivSelectWeekMoreClickView;
  private View ivSelectTypeMoreClickView;
  private View btnSaveClickView;
  private View rlSelectWeekClickView;
  private View rlSelectTypeClickView;

  public AddReminderActivity_ViewBinding(AddReminderActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddReminderActivity_ViewBinding(final AddReminderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives right after another accepted one, so
    // rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.minutePv = Utils.findRequiredViewAsType(source, R.id.minute_pv, "field 'minutePv'", TimePickerView.class);
    target.hourPv = Utils.findRequiredViewAsType(source, R.id.hour_pv, "field 'hourPv'", TimePickerView.class);
    target.tvSelectWeek = Utils.findRequiredViewAsType(source, R.id.tv_select_week, "field 'tvSelectWeek'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_week_more, "field 'ivSelectWeekMore' and method 'onViewClicked'");
    target.ivSelectWeekMore = Utils.castView(view, R.id.iv_select_week_more, "field 'ivSelectWeekMore'", ImageView.class);
    ivSelectWeekMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectType = Utils.findRequiredViewAsType(source, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_type_more, "field 'ivSelectTypeMore' and method 'onViewClicked'");
    target.ivSelectTypeMore = Utils.castView(view, R.id.iv_select_type_more, "field 'ivSelectTypeMore'", ImageView.class);
    ivSelectTypeMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etReminder = Utils.findRequiredViewAsType(source, R.id.et_reminder, "field 'etReminder'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The row layout and its arrow icon both forward to onViewClicked, which handles the two ids
    // alike.
    view = Utils.findRequiredView(source, R.id.rl_select_week, "field 'rlSelectWeek' and method 'onViewClicked'");
    target.rlSelectWeek = Utils.castView(view, R.id.rl_select_week, "field 'rlSelectWeek'", RelativeLayout.class);
    rlSelectWeekClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_type, "field 'rlSelectType' and method 'onViewClicked'");
    target.rlSelectType = Utils.castView(view, R.id.rl_select_type, "field 'rlSelectType'", RelativeLayout.class);
    rlSelectTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddReminderActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.minutePv = null;
    target.hourPv = null;
    target.tvSelectWeek = null;
    target.ivSelectWeekMore = null;
    target.tvSelectType = null;
    target.ivSelectTypeMore = null;
    target.etReminder = null;
    target.btnSave = null;
    target.rlSelectWeek = null;
    target.rlSelectType = null;

    // Each listener is detached before its reference is dropped, so the views no longer point to
    // the activity through these anonymous listeners.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivSelectWeekMoreClickView.setOnClickListener(null);
    ivSelectWeekMoreClickView = null;
    ivSelectTypeMoreClickView.setOnClickListener(null);
    ivSelectTypeMoreClickView = null;
    btnSaveClickView.setOnClickListener(null);
    btnSaveClickView = null;
    rlSelectWeekClickView.setOnClickListener(null);
    rlSelectWeekClickView = null;
    rlSelectTypeClickView.setOnClickListener(null);
    rlSelectTypeClickView = null;
  }
}
