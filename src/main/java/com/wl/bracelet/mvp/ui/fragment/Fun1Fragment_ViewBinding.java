/*
 * Binds Fun1Fragment's layout through ButterKnife. The constructor finds five clickable rows,
 * stores each in its fragment field and sends its clicks to onViewClicked, then stores the manager
 * label and the badge text view, which get no listener. unbind may run once: it nulls all seven
 * fragment fields and removes the five listeners using the views kept here.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class Fun1Fragment_ViewBinding implements Unbinder {
  private Fun1Fragment target;

  /**
   * Kept here so unbind can still remove listeners after it has nulled the fragment's own fields.
   */
  private View healthView;
  private View securityGuardView;
  private View childManagementView;
  private View alarmMessageView;
  private View smartReminderView;

  public Fun1Fragment_ViewBinding(final Fun1Fragment target, View source) {
    this.target = target;


    View view;
    // Throws at bind time if the id is absent from the layout; the description names both the
    // field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'llHealth' and method 'onViewClicked'");
    target.llHealth = Utils.castView(view, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    healthView = view;
    // Debounced, so a quick double tap dispatches one click and the fragment starts one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_security_guard, "field 'llSecurityGuard' and method 'onViewClicked'");
    target.llSecurityGuard = Utils.castView(view, R.id.ll_security_guard, "field 'llSecurityGuard'", LinearLayout.class);
    securityGuardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_child_management, "field 'llChildManagement' and method 'onViewClicked'");
    target.llChildManagement = Utils.castView(view, R.id.ll_child_management, "field 'llChildManagement'", LinearLayout.class);
    childManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_alarm_message, "field 'llAlarmMessage' and method 'onViewClicked'");
    // This row is a FrameLayout, so the cast uses that class; castView throws if the view has
    // another type.
    target.llAlarmMessage = Utils.castView(view, R.id.ll_alarm_message, "field 'llAlarmMessage'", FrameLayout.class);
    alarmMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_smart_reminder, "field 'llSmartReminder' and method 'onViewClicked'");
    target.llSmartReminder = Utils.castView(view, R.id.ll_smart_reminder, "field 'llSmartReminder'", LinearLayout.class);
    smartReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The label and badge are only looked up and cast, with no click handling attached.
    target.mTvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'mTvManager'", TextView.class);
    target.mTvBadge = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    Fun1Fragment target = this.target;
    // A second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHealth = null;
    target.llSecurityGuard = null;
    target.llChildManagement = null;
    target.llAlarmMessage = null;
    target.llSmartReminder = null;
    target.mTvManager = null;
    // Once this is null, Fun1Fragment's SOS badge subscriber ignores incoming events.
    target.mTvBadge = null;

    healthView.setOnClickListener(null);
    healthView = null;
    securityGuardView.setOnClickListener(null);
    securityGuardView = null;
    childManagementView.setOnClickListener(null);
    childManagementView = null;
    alarmMessageView.setOnClickListener(null);
    alarmMessageView = null;
    smartReminderView.setOnClickListener(null);
    smartReminderView = null;
  }
}
