/*
 * Binds twenty-two AddStudentActivity fields and routes ten of them to onViewClicked. Twelve plain
 * lookups cover the title and the form's text and image views. Then the back arrow, the save
 * button, the birthday icon, the avatar, sex and blood-type "more" icons and four rows are each
 * stored in a field and given a click listener. Unbind nulls all twenty-two fields, detaches the
 * ten listeners and throws if called again.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class AddStudentActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind checks this.
   */
  private AddStudentActivity target;

  /**
   * These ten copies exist because unbind nulls the activity's own fields before detaching the
   * listeners, so it can no longer reach the views through target.
   */
  private View viewIvBack;

  private View viewIvBirthday;

  private View viewBtnSave;

  private View viewIvAvatarMore;

  private View viewIvSexMore;

  private View viewIvBloodTypeMore;

  private View viewLlAvatar;

  private View viewLlSex;

  private View viewLlBloodType;

  private View viewLlBirthday;

  public AddStudentActivity_ViewBinding(AddStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Plain lookups come first, then the clickable views; a missing id throws at its own line,
   * leaving earlier fields already assigned.
   */
  public AddStudentActivity_ViewBinding(final AddStudentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts; a view of another class throws with "field
    // 'tvTitle'" in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etHistory = Utils.findRequiredViewAsType(source, R.id.et_history, "field 'etHistory'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etClasss = Utils.findRequiredViewAsType(source, R.id.et_classs, "field 'etClasss'", EditText.class);
    target.etSchoolAddress = Utils.findRequiredViewAsType(source, R.id.et_school_address, "field 'etSchoolAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditText.class);
    target.etBloodType = Utils.findRequiredViewAsType(source, R.id.et_blood_type, "field 'etBloodType'", EditText.class);
    // For a view that is both a field and a click target, one lookup serves both uses. Its
    // description names both, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The birthday icon and the ll_birthday row have separate listeners, so a tap on either calls
    // onViewClicked with that view's own id.
    view = Utils.findRequiredView(source, R.id.iv_birthday, "field 'ivBirthday' and method 'onViewClicked'");
    target.ivBirthday = Utils.castView(view, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    viewIvBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The avatar, sex and blood-type icons are likewise paired with the ll_avatar, ll_sex and
    // ll_blood_type rows wired further down, giving two ids per action.
    view = Utils.findRequiredView(source, R.id.iv_avatar_more, "field 'ivAvatarMore' and method 'onViewClicked'");
    target.ivAvatarMore = Utils.castView(view, R.id.iv_avatar_more, "field 'ivAvatarMore'", ImageView.class);
    viewIvAvatarMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sex_more, "field 'ivSexMore' and method 'onViewClicked'");
    target.ivSexMore = Utils.castView(view, R.id.iv_sex_more, "field 'ivSexMore'", ImageView.class);
    viewIvSexMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_blood_type_more, "field 'ivBloodTypeMore' and method 'onViewClicked'");
    target.ivBloodTypeMore = Utils.castView(view, R.id.iv_blood_type_more, "field 'ivBloodTypeMore'", ImageView.class);
    viewIvBloodTypeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_avatar, "field 'llAvatar' and method 'onViewClicked'");
    target.llAvatar = Utils.castView(view, R.id.ll_avatar, "field 'llAvatar'", LinearLayout.class);
    viewLlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_type, "field 'llBloodType' and method 'onViewClicked'");
    target.llBloodType = Utils.castView(view, R.id.ll_blood_type, "field 'llBloodType'", LinearLayout.class);
    viewLlBloodType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    viewLlBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The order here differs from the binding order; what matters is that each of the 22 fields is
    // set to null exactly once.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivBirthday = null;
    target.etBirthday = null;
    target.ivAvatarMore = null;
    target.ivAvatar = null;
    target.etName = null;
    target.etHistory = null;
    target.etSchool = null;
    target.etClasss = null;
    target.etSchoolAddress = null;
    target.etPhone = null;
    target.btnSave = null;
    target.etAge = null;
    target.ivSexMore = null;
    target.etSex = null;
    target.etBloodType = null;
    target.ivBloodTypeMore = null;
    target.llAvatar = null;
    target.llBirthday = null;
    target.llBloodType = null;
    target.llSex = null;

    // Detaching the listeners drops their captured target, so the views no longer keep the
    // activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvBirthday.setOnClickListener(null);
    viewIvBirthday = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewIvAvatarMore.setOnClickListener(null);
    viewIvAvatarMore = null;
    viewIvSexMore.setOnClickListener(null);
    viewIvSexMore = null;
    viewIvBloodTypeMore.setOnClickListener(null);
    viewIvBloodTypeMore = null;
    viewLlAvatar.setOnClickListener(null);
    viewLlAvatar = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlBloodType.setOnClickListener(null);
    viewLlBloodType = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
  }
}
