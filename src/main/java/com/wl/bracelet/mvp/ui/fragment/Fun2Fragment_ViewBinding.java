/*
 * Binds Fun2Fragment's three clickable rows through ButterKnife, storing each in its fragment
 * field and routing its clicks through a debounced listener to onViewClicked. The views kept here
 * let unbind remove those listeners after nulling the fragment's fields. unbind may be called only
 * once.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class Fun2Fragment_ViewBinding implements Unbinder {
  private Fun2Fragment target;

  private View smartReminderView;
  private View medicalReportView;
  private View remoteShutdownView;

  public Fun2Fragment_ViewBinding(final Fun2Fragment target, View source) {
    this.target = target;


    View view;
    // Uses ll_smart_reminder1, the id that Fun2Fragment's @OnClick list and switch also use. A
    // layout without it throws here at bind time.
    view = Utils.findRequiredView(source, R.id.ll_smart_reminder1, "field 'llSmartReminder' and method 'onViewClicked'");
    target.llSmartReminder = Utils.castView(view, R.id.ll_smart_reminder1, "field 'llSmartReminder'", LinearLayout.class);
    smartReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_medical_report, "field 'llMedicalReport' and method 'onViewClicked'");
    target.llMedicalReport = Utils.castView(view, R.id.ll_medical_report, "field 'llMedicalReport'", LinearLayout.class);
    medicalReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_remote_shutdown, "field 'llRemoteShutdown' and method 'onViewClicked'");
    target.llRemoteShutdown = Utils.castView(view, R.id.ll_remote_shutdown, "field 'llRemoteShutdown'", LinearLayout.class);
    remoteShutdownView = view;
    // Debounced like the other rows, so a double tap opens the shutdown dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Fun2Fragment target = this.target;
    // Guards against a second unbind, which would otherwise dereference views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSmartReminder = null;
    target.llMedicalReport = null;
    target.llRemoteShutdown = null;

    smartReminderView.setOnClickListener(null);
    smartReminderView = null;
    medicalReportView.setOnClickListener(null);
    medicalReportView = null;
    remoteShutdownView.setOnClickListener(null);
    remoteShutdownView = null;
  }
}
