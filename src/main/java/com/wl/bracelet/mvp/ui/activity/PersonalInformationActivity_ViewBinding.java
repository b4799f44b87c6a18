/*
 * Binds the many views of PersonalInformationActivity's profile form to its fields and routes taps
 * on ten views to onViewClicked. One debouncing listener instance is shared by all ten, and each
 * view it is set on is also kept in a field of this binding, so unbind can detach the listener
 * from each of them. Input fields, labels, the avatar image and the school and class rows and
 * lines are bound as fields only and get no listener. unbind first nulls every field on the
 * activity, then removes the ten listeners.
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

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  private View viewIvBack;

  private View viewBtnSave;

  private View viewRlAvatar;

  private View viewIvAvatarMore;

  private View viewIvSexMore;

  private View viewIvBirthdayMore;

  private View viewIvBloodTypeMore;

  private View viewLlSex;

  private View viewLlBirthday;

  private View viewLlBloodType;

  /**
   * Takes the window's decor view as the search root, which requires the content view to be set
   * already.
   */
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target, View source) {
    this.target = target;

    View view;
    // A single listener serves every clickable view; it forwards the tapped view, so onViewClicked
    // receives the one that was pressed.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    };
    // findRequiredView throws if the id is absent, and castView throws if the view is not the
    // field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(click);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The save button is kept both as a field on the activity and as a click target here.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    view.setOnClickListener(click);
    // The avatar row is a click target only; the activity has no field for it, so only
    // viewRlAvatar holds it.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    viewRlAvatar = view;
    view.setOnClickListener(click);
    // The avatar arrow is both a field and a click target, and it uses the same listener as the
    // avatar row.
    view = Utils.findRequiredView(source, R.id.iv_avatar_more, "field 'ivAvatarMore' and method 'onViewClicked'");
    target.ivAvatarMore = Utils.castView(view, R.id.iv_avatar_more, "field 'ivAvatarMore'", ImageView.class);
    viewIvAvatarMore = view;
    view.setOnClickListener(click);
    // ivAvatar gets no listener; only the avatar row and its arrow are wired for clicks.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_sex_more, "field 'ivSexMore' and method 'onViewClicked'");
    target.ivSexMore = Utils.castView(view, R.id.iv_sex_more, "field 'ivSexMore'", ImageView.class);
    viewIvSexMore = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_birthday_more, "field 'ivBirthdayMore' and method 'onViewClicked'");
    target.ivBirthdayMore = Utils.castView(view, R.id.iv_birthday_more, "field 'ivBirthdayMore'", ImageView.class);
    viewIvBirthdayMore = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.iv_blood_type_more, "field 'ivBloodTypeMore' and method 'onViewClicked'");
    target.ivBloodTypeMore = Utils.castView(view, R.id.iv_blood_type_more, "field 'ivBloodTypeMore'", ImageView.class);
    viewIvBloodTypeMore = view;
    view.setOnClickListener(click);
    // These edit fields and the address label are bound for direct access and get no click
    // listener.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditText.class);
    target.etHistory = Utils.findRequiredViewAsType(source, R.id.et_history, "field 'etHistory'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etClasss = Utils.findRequiredViewAsType(source, R.id.et_classs, "field 'etClasss'", EditText.class);
    target.etSchoolAddress = Utils.findRequiredViewAsType(source, R.id.et_school_address, "field 'etSchoolAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etBirthday = Utils.findRequiredViewAsType(source, R.id.et_birthday, "field 'etBirthday'", EditText.class);
    target.etBloodType = Utils.findRequiredViewAsType(source, R.id.et_blood_type, "field 'etBloodType'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The sex, birthday and blood-type rows each get the shared listener, as their arrow icons do,
    // so a tap on either the row or its arrow reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_birthday, "field 'llBirthday' and method 'onViewClicked'");
    target.llBirthday = Utils.castView(view, R.id.ll_birthday, "field 'llBirthday'", LinearLayout.class);
    viewLlBirthday = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_blood_type, "field 'llBloodType' and method 'onViewClicked'");
    target.llBloodType = Utils.castView(view, R.id.ll_blood_type, "field 'llBloodType'", LinearLayout.class);
    viewLlBloodType = view;
    view.setOnClickListener(click);
    // rlSchool and rlClass are typed as LinearLayout; a layout that uses another view type for
    // those ids makes the lookup throw.
    target.rlSchool = Utils.findRequiredViewAsType(source, R.id.rl_school, "field 'rlSchool'", LinearLayout.class);
    target.rlClass = Utils.findRequiredViewAsType(source, R.id.rl_class, "field 'rlClass'", LinearLayout.class);
    // The two lines are typed as plain View, so any view type with those ids is accepted.
    target.lineSchool = Utils.findRequiredViewAsType(source, R.id.line_school, "field 'lineSchool'", View.class);
    target.lineClass = Utils.findRequiredViewAsType(source, R.id.line_class, "field 'lineClass'", View.class);
  }

  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btnSave = null;
    target.ivAvatarMore = null;
    target.ivAvatar = null;
    target.ivSexMore = null;
    target.ivBirthdayMore = null;
    target.ivBloodTypeMore = null;
    target.etName = null;
    target.etAge = null;
    target.etSex = null;
    target.etHistory = null;
    target.etSchool = null;
    target.etClasss = null;
    target.etSchoolAddress = null;
    target.etPhone = null;
    target.etBirthday = null;
    target.etBloodType = null;
    target.tvAddress = null;
    target.llSex = null;
    target.llBirthday = null;
    target.llBloodType = null;
    target.rlSchool = null;
    target.rlClass = null;
    target.lineSchool = null;
    target.lineClass = null;

    // Every view that received the shared listener is detached here; a view wired in the
    // constructor but missed here would keep the listener and, through it, the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewRlAvatar.setOnClickListener(null);
    viewRlAvatar = null;
    viewIvAvatarMore.setOnClickListener(null);
    viewIvAvatarMore = null;
    viewIvSexMore.setOnClickListener(null);
    viewIvSexMore = null;
    viewIvBirthdayMore.setOnClickListener(null);
    viewIvBirthdayMore = null;
    viewIvBloodTypeMore.setOnClickListener(null);
    viewIvBloodTypeMore = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewLlBloodType.setOnClickListener(null);
    viewLlBloodType = null;
  }
}
