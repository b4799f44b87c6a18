/*
 * Connects AppleForLeaveActivity's annotated fields and its click handler to views found under a
 * root view, and undoes that in unbind. Each lookup goes through ButterKnife's Utils, which throws
 * if a required id is missing or its view has another type, so removing or retyping one of these
 * ids in the layout fails at bind time. One DebouncingOnClickListener instance is shared by the
 * four clickable views and sends every click to onViewClicked, which tells them apart by id.
 * unbind works once; a second call throws.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class AppleForLeaveActivity_ViewBinding implements Unbinder {
  private AppleForLeaveActivity target;

  /**
   * The clickable views are kept here as well as on the activity because ll_start_time and
   * ll_end_time have no activity field, and unbind still needs them to remove the listener.
   */
  private View viewIvBack;

  private View viewLlStartTime;

  private View viewLlEndTime;

  private View viewBtnSubmit;

  public AppleForLeaveActivity_ViewBinding(AppleForLeaveActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in the
    // window when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AppleForLeaveActivity_ViewBinding(final AppleForLeaveActivity target, View source) {
    this.target = target;

    View view;
    // The anonymous listener captures target, so every view holding it keeps the activity
    // reachable until unbind removes the listeners.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // The description string only appears in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(click);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_start_time, "method 'onViewClicked'");
    viewLlStartTime = view;
    view.setOnClickListener(click);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.ivStartTime = Utils.findRequiredViewAsType(source, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_end_time, "method 'onViewClicked'");
    viewLlEndTime = view;
    view.setOnClickListener(click);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.ivEndTime = Utils.findRequiredViewAsType(source, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    target.etLeaveDays = Utils.findRequiredViewAsType(source, R.id.et_leave_days, "field 'etLeaveDays'", EditText.class);
    target.etParentName = Utils.findRequiredViewAsType(source, R.id.et_parent_name, "field 'etParentName'", EditText.class);
    target.etParentContact = Utils.findRequiredViewAsType(source, R.id.et_parent_contact, "field 'etParentContact'", EditText.class);
    target.etLeaveReason = Utils.findRequiredViewAsType(source, R.id.et_leave_reason, "field 'etLeaveReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    AppleForLeaveActivity target = this.target;
    // Because target is cleared first, any later call hits this check and throws instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etName = null;
    target.tvStartTime = null;
    target.ivStartTime = null;
    target.tvEndTime = null;
    target.ivEndTime = null;
    target.etLeaveDays = null;
    target.etParentName = null;
    target.etParentContact = null;
    target.etLeaveReason = null;
    target.btnSubmit = null;

    // Removing the shared listener from each view drops the reference to the activity that the
    // listener captured.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlStartTime.setOnClickListener(null);
    viewLlStartTime = null;
    viewLlEndTime.setOnClickListener(null);
    viewLlEndTime = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
