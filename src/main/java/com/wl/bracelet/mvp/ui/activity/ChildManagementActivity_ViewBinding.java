/*
 * Binds ChildManagementActivity's back button, title and recycler view, with a debounced click on
 * iv_back that calls onViewClicked, and clears them again in unbind. A missing or wrongly typed
 * view makes construction throw.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class ChildManagementActivity_ViewBinding implements Unbinder {
  private ChildManagementActivity target;

  /**
   * Kept so unbind can remove the back button's listener, which captures the activity.
   */
  private View viewIvBack;

  public ChildManagementActivity_ViewBinding(ChildManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildManagementActivity_ViewBinding(final ChildManagementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildManagementActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
