/*
 * Wires the add-reminder button of a NoReminderFragment view. The constructor looks up the button
 * in the given root view, stores it on the fragment and routes its clicks to the fragment's
 * onViewClicked; unbind reverses this. unbind may run only once per binding, because a second call
 * finds target already null and throws IllegalStateException.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class NoReminderFragment_ViewBinding implements Unbinder {
  private NoReminderFragment target;

  private View btnAddReminderView;

  public NoReminderFragment_ViewBinding(final NoReminderFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_reminder, "field 'btnAddReminder' and method 'onViewClicked'");
    target.btnAddReminder = Utils.castView(view, R.id.btn_add_reminder, "field 'btnAddReminder'", Button.class);
    // Kept so unbind can detach the click listener after the fragment's own field has been
    // cleared.
    btnAddReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoReminderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAddReminder = null;

    btnAddReminderView.setOnClickListener(null);
    btnAddReminderView = null;
  }
}
