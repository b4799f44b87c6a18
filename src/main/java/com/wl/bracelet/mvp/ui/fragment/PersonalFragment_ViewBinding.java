/*
 * Connects a PersonalFragment to its inflated layout. The constructor looks up eleven required
 * views in source, assigns them to the fragment's fields and sends clicks on eight of them to the
 * single onViewClicked, which switches on the view id. unbind reverses this once: it clears the
 * fragment's fields, detaches each listener and drops the saved views, and a second call throws
 * IllegalStateException.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  /**
   * One saved reference per clickable view, so unbind can remove its listener after the fragment's
   * fields are nulled; the three display-only views need none.
   */
  private View btnLoginOutView;

  private View llSystemMessageView;

  private View llAboutView;

  private View llFeedbackView;

  private View llChangePasswordView;

  private View llAccountCancellationView;

  private View llSystemSettingView;

  private View rlUserInformationView;

  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    // The three display-only views are looked up and type-checked in one call each; a missing id
    // or a view of another class fails here, and the message names the field.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Clickable views are found first and cast in a separate step, because the same view is both
    // stored on the fragment and given a listener; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
    target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
    btnLoginOutView = view;
    // A debouncing listener, so taps that arrive in rapid succession do not run onViewClicked
    // twice; p0 is the tapped view, and its id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_message, "field 'llSystemMessage' and method 'onViewClicked'");
    target.llSystemMessage = Utils.castView(view, R.id.ll_system_message, "field 'llSystemMessage'", LinearLayout.class);
    llSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    llAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Taps here reach the account-closure branch, which opens a confirmation dialog instead of
    // starting an activity.
    view = Utils.findRequiredView(source, R.id.ll_account_cancellation, "field 'llAccountCancellation' and method 'onViewClicked'");
    target.llAccountCancellation = Utils.castView(view, R.id.ll_account_cancellation, "field 'llAccountCancellation'", LinearLayout.class);
    llAccountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_setting, "field 'llSystemSetting' and method 'onViewClicked'");
    target.llSystemSetting = Utils.castView(view, R.id.ll_system_setting, "field 'llSystemSetting'", LinearLayout.class);
    llSystemSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_information, "field 'rlUserInformation' and method 'onViewClicked'");
    target.rlUserInformation = Utils.castView(view, R.id.rl_user_information, "field 'rlUserInformation'", RelativeLayout.class);
    rlUserInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is cleared first, so any later call sees null and
    // throws.
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it holding views of a layout that is being torn down;
    // the fragment must not touch them after this.
    target.ivAvatar = null;
    target.tvUsername = null;
    target.tvPhone = null;
    target.btnLoginOut = null;
    target.llSystemMessage = null;
    target.llAbout = null;
    target.llFeedback = null;
    target.llChangePassword = null;
    target.llAccountCancellation = null;
    target.llSystemSetting = null;
    target.rlUserInformation = null;

    // Listeners are removed through the saved views, because the fragment's own fields are already
    // null at this point.
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;
    llSystemMessageView.setOnClickListener(null);
    llSystemMessageView = null;
    llAboutView.setOnClickListener(null);
    llAboutView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llAccountCancellationView.setOnClickListener(null);
    llAccountCancellationView = null;
    llSystemSettingView.setOnClickListener(null);
    llSystemSettingView = null;
    rlUserInformationView.setOnClickListener(null);
    rlUserInformationView = null;
  }
}
