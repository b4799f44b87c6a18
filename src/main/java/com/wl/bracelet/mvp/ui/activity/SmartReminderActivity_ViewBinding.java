/*
 * Looks up SmartReminderActivity's back icon, title and add text by id and sends back and add taps
 * to onViewClicked. unbind clears those three fields and detaches both listeners, and it may run
 * only once.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class SmartReminderActivity_ViewBinding implements Unbinder {
  private SmartReminderActivity target;

  /**
   * These views are held separately from the activity's fields so that unbind can still reach them
   * after clearing those fields.
   */
  private View ivBackView;
  private View tvAddView;

  /**
   * Looks views up under the window's decor view.
   */
  public SmartReminderActivity_ViewBinding(SmartReminderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmartReminderActivity_ViewBinding(final SmartReminderActivity target, View source) {
    this.target = target;

    View view;
    // Both the lookup and the cast must succeed, or binding fails with an exception. The same view
    // serves as field and click source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmartReminderActivity target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvAdd = null;

    // Runs after the activity's fields are nulled, which is why the views are also held here.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
