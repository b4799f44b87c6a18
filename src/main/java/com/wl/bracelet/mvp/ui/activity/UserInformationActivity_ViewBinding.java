/*
 * Binds UserInformationActivity's profile screen. Twenty views are looked up by id and stored in
 * the activity's fields. Twelve of them forward taps to onViewClicked: the back icon, the save
 * button, and both the arrow icon and the whole row for avatar, phone, sex, birthday and ssq. Each
 * click view is also kept in a private field so that unbind can detach its listener after the
 * activity's fields are cleared. unbind works once and throws if called again.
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

public class UserInformationActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind relies on this.
   */
  private UserInformationActivity target;

  /**
   * The twelve private view fields that follow hold one clickable view each. They duplicate
   * references the activity also holds, so the listeners can still be removed once the activity's
   * fields are nulled.
   */
  private View viewIvBack;

  private View viewIvAvatarMore;

  private View viewLlAvatar;

  private View viewIvPhoneMore;

  private View viewLlMobile;

  private View viewIvSexMore;

  private View viewLlSex;

  private View viewIvBirthdayMore;

  private View viewLlBirthday;

  private View viewIvSsqMore;

  private View viewLlSsq;

  private View viewBtnSave;

  /**
   * Lookups start from the window's decor view, so every view in the content is reachable.
   */
  public UserInformationActivity_ViewBinding(UserInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInformationActivity_ViewBinding(final UserInformationActivity target, View source) {
    this.target = target;

    View view;
    // The same steps repeat for every clickable view. findRequiredView throws if the id is
    // missing, and castView throws if the view has another type. The view is then stored both in
    // the activity and in a private field, and a debouncing listener forwards the tapped view to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views such as the title and the avatar image are bound as fields with no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    // The arrow icon and its row both get listeners. A tap on the icon is handled by the icon and
    // reported with iv_avatar_more; a tap elsewhere in the row is reported with ll_avatar.
    view = Utils.findRequiredView(source, R.id.iv_avatar_more, "field 'ivAvatarMore' and method 'onViewClicked'");
    target.ivAvatarMore = Utils.castView(view, R.id.iv_avatar_more, "field 'ivAvatarMore'", ImageView.class);
    viewIvAvatarMore = view;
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
    // Nickname and phone are text fields with no click handling. The phone row takes clicks
    // through ll_mobile and iv_phone_more instead.
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_phone_more, "field 'ivPhoneMore' and method 'onViewClicked'");
    target.ivPhoneMore = Utils.castView(view, R.id.iv_phone_more, "field 'ivPhoneMore'", ImageView.class);
    viewIvPhoneMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile, "field 'llMobile' and method 'onViewClicked'");
    target.llMobile = Utils.castView(view, R.id.ll_mobile, "field 'llMobile'", LinearLayout.class);
    viewLlMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The sex, birthday and ssq rows each show their value in a TextView bound without a listener;
    // the clicks go to each row's arrow icon and to the row itself.
    view = Utils.findRequiredView(source, R.id.iv_sex_more, "field 'ivSexMore' and method 'onViewClicked'");
    target.ivSexMore = Utils.castView(view, R.id.iv_sex_more, "field 'ivSexMore'", ImageView.class);
    viewIvSexMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    viewLlSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_birthday_more, "field 'ivBirthdayMore' and method 'onViewClicked'");
    target.ivBirthdayMore = Utils.castView(view, R.id.iv_birthday_more, "field 'ivBirthdayMore'", ImageView.class);
    viewIvBirthdayMore = view;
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
    target.tvSsq = Utils.findRequiredViewAsType(source, R.id.tv_ssq, "field 'tvSsq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ssq_more, "field 'ivSsqMore' and method 'onViewClicked'");
    target.ivSsqMore = Utils.castView(view, R.id.iv_ssq_more, "field 'ivSsqMore'", ImageView.class);
    viewIvSsqMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ssq, "field 'llSsq' and method 'onViewClicked'");
    target.llSsq = Utils.castView(view, R.id.ll_ssq, "field 'llSsq'", LinearLayout.class);
    viewLlSsq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The address field takes typing only and has no click listener.
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The save button is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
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
    UserInformationActivity target = this.target;
    // A second call throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields set in the constructor are nulled, including the twelve click views, which
    // stay reachable through the private fields below.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.ivAvatarMore = null;
    target.llAvatar = null;
    target.etNickname = null;
    target.etPhone = null;
    target.ivPhoneMore = null;
    target.llMobile = null;
    target.ivSexMore = null;
    target.tvSex = null;
    target.llSex = null;
    target.tvBirthday = null;
    target.ivBirthdayMore = null;
    target.llBirthday = null;
    target.tvSsq = null;
    target.ivSsqMore = null;
    target.llSsq = null;
    target.etAddress = null;
    target.btnSave = null;

    // Each listener is removed before its reference is dropped, so no view keeps the anonymous
    // class that captured the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAvatarMore.setOnClickListener(null);
    viewIvAvatarMore = null;
    viewLlAvatar.setOnClickListener(null);
    viewLlAvatar = null;
    viewIvPhoneMore.setOnClickListener(null);
    viewIvPhoneMore = null;
    viewLlMobile.setOnClickListener(null);
    viewLlMobile = null;
    viewIvSexMore.setOnClickListener(null);
    viewIvSexMore = null;
    viewLlSex.setOnClickListener(null);
    viewLlSex = null;
    viewIvBirthdayMore.setOnClickListener(null);
    viewIvBirthdayMore = null;
    viewLlBirthday.setOnClickListener(null);
    viewLlBirthday = null;
    viewIvSsqMore.setOnClickListener(null);
    viewIvSsqMore = null;
    viewLlSsq.setOnClickListener(null);
    viewLlSsq = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
