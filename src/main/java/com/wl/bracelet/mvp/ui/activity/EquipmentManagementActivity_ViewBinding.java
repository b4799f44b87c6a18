/*
 * Wires EquipmentManagementActivity's views from a source view. The recycler view is only looked
 * up. The edit label and the delete button are stored in activity fields and also get click
 * listeners. The back view only gets a listener. All three listeners call onViewClicked, which
 * branches on view id. unbind nulls the three fields and detaches the listeners, and it throws if
 * called a second time.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class EquipmentManagementActivity_ViewBinding implements Unbinder {
  private EquipmentManagementActivity target;

  private View viewIvBack;

  private View viewTvEdit;

  private View viewBtnDelete;

  public EquipmentManagementActivity_ViewBinding(EquipmentManagementActivity target) {
    // Looks views up under the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentManagementActivity_ViewBinding(final EquipmentManagementActivity target, View source) {
    this.target = target;

    View view;
    // Plain lookup; row taps are handled by the adapter listener set in initData.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view is found once and then cast, so one instance is both the field and the click
    // target. A wrong type fails in castView, and the message names the field.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    viewTvEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button starts its life here whatever visibility the layout gives it. setDeleteMode then
    // shows or hides it.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so any later unbind throws.
    this.target = null;

    target.tvEdit = null;
    target.recyclerView = null;
    target.btnDelete = null;

    // Listeners hold a reference to the activity, so they are removed to stop the views from
    // keeping it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
  }
}
