/*
 * Binds ten AddOldManActivity fields, the avatar image plus nine text views, and routes taps on
 * seven views to the single onViewClicked, which tells them apart by id. Those seven are the back
 * arrow, five picker rows and the save button. Each clicked view is kept here so unbind can detach
 * its listener. Unbind also nulls the ten fields and refuses a second call.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class AddOldManActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value means unbind has already run.
   */
  private AddOldManActivity target;

  /**
   * The seven click-only views have no field in the activity, so these references are the only way
   * unbind can reach them.
   */
  private View viewIvBack;

  private View viewLlAvatar;

  private View viewLlSex;

  private View viewLlBirthday;

  private View viewLlBloodType;

  private View viewLlSsq;

  private View viewBtnSave;

  public AddOldManActivity_ViewBinding(AddOldManActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent or, for typed lookups,
   * if the view has another class. The message carries the quoted field or method name, and fields
   * assigned before the failing line stay set.
   */
  public AddOldManActivity_ViewBinding(final AddOldManActivity target, View source) {
    this.target = target;

    View view;
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    target.etBloodType = Utils.findRequiredViewAsType(source, R.id.et_blood_type, "field 'etBloodType'", EditText.class);
    target.etHistory = Utils.findRequiredViewAsType(source, R.id.et_history, "field 'etHistory'", EditText.class);
    target.tvSsq = Utils.findRequiredViewAsType(source, R.id.tv_ssq, "field 'tvSsq'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // ButterKnife's debouncing listeners share one enable flag, which is re-enabled on the next
    // main-thread post, so a second tap in the same frame is ignored, even when it lands on
    // another of these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_avatar, "method 'onViewClicked'");
    viewLlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_type, "method 'onViewClicked'");
    viewLlBloodType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ssq, "method 'onViewClicked'");
    viewLlSsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    viewBtnSave = view;
    // The same debouncing applies to save, so a rapid double tap reaches onViewClicked once and
    // starts one upload from here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddOldManActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later call hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.etName = null;
    target.etSex = null;
    target.etAge = null;
    target.etBirthday = null;
    target.etBloodType = null;
    target.etHistory = null;
    target.tvSsq = null;
    target.etAddress = null;
    target.etPhone = null;

    // Listeners are detached as well as fields nulled, because each anonymous listener captures
    // target and would otherwise keep the activity reachable from its views.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlAvatar.setOnClickListener(null);
    viewLlAvatar = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewLlBloodType.setOnClickListener(null);
    viewLlBloodType = null;
    viewLlSsq.setOnClickListener(null);
    viewLlSsq = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
