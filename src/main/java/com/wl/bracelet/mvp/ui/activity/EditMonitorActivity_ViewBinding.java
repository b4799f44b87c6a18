/*
 * Connects EditMonitorActivity's three annotated fields to views found under a source view. Clicks
 * on the back and save views are routed to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that source. unbind undoes the work: it nulls the fields and
 * detaches both listeners, and it may run only once.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class EditMonitorActivity_ViewBinding implements Unbinder {
  private EditMonitorActivity target;

  private View viewIvBack;

  private View viewBtnSave;

  public EditMonitorActivity_ViewBinding(EditMonitorActivity target) {
    // The decor view holds the content, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public EditMonitorActivity_ViewBinding(final EditMonitorActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, this throws with "field 'tvTitle'" in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Back and save are kept only in private fields, for unbinding. The activity's single handler
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // The debouncing listener ignores a further click that arrives before the main thread
    // re-enables clicks, so a quick double tap on save sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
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
    EditMonitorActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etPhone = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
  }
}
