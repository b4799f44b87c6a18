/*
 * Assigns the six detail labels of ModifyEquipmentActivity from its layout and forwards taps on
 * the back view to onViewClicked through a debouncing listener. The back view is only a click
 * target, so the activity has no field for it, and this binding alone keeps the reference needed
 * to detach the listener. unbind clears the six labels, removes that listener and refuses a second
 * call.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class ModifyEquipmentActivity_ViewBinding implements Unbinder {
  private ModifyEquipmentActivity target;

  private View viewIvBack;

  /**
   * Uses the window's decor view as root, so the content view must be set first or each required
   * lookup fails.
   */
  public ModifyEquipmentActivity_ViewBinding(ModifyEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyEquipmentActivity_ViewBinding(final ModifyEquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvEquipmentName = Utils.findRequiredViewAsType(source, R.id.tv_equipment_name, "field 'tvEquipmentName'", TextView.class);
    target.tvEquipmentNo = Utils.findRequiredViewAsType(source, R.id.tv_equipment_no, "field 'tvEquipmentNo'", TextView.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    // Bound after the labels; the order has no effect, since each lookup is independent.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEquipmentName = null;
    target.tvEquipmentNo = null;
    target.tvTypeName = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvCreateTime = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
