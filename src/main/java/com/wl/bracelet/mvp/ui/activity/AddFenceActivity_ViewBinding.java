/*
 * Binds the fence screen's title, area name and type widgets and the map view to the activity's
 * fields. For back, save, the area attribute and the more arrow it also routes clicks to
 * onViewClicked through debouncing listeners. Those four views are kept here as well, so unbind
 * can remove their listeners after nulling every bound field; unbind throws if called twice.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.amap.api.maps.MapView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

public class AddFenceActivity_ViewBinding implements Unbinder {
  private AddFenceActivity target;

  private View ivBackView;

  private View tvSaveView;

  private View etAreaAttributeView;

  private View ivMoreView;

  public AddFenceActivity_ViewBinding(AddFenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddFenceActivity_ViewBinding(final AddFenceActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once and then cast, so the same
    // instance is stored and gets the listener.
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
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.etAreaName = Utils.findRequiredViewAsType(source, R.id.et_area_name, "field 'etAreaName'", EditText.class);
    target.tvAreaType = Utils.findRequiredViewAsType(source, R.id.tv_area_type, "field 'tvAreaType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_area_attribute, "field 'etAreaAttribute' and method 'onViewClicked'");
    // Cast to TextView, which also accepts any subclass such as an EditText in the layout.
    target.etAreaAttribute = Utils.castView(view, R.id.et_area_attribute, "field 'etAreaAttribute'", TextView.class);
    etAreaAttributeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; the activity drives its lifecycle.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    AddFenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSave = null;
    target.tvAreaName = null;
    target.etAreaName = null;
    target.tvAreaType = null;
    target.etAreaAttribute = null;
    target.ivMore = null;
    target.mapView = null;

    // The stored view references are used here because the activity's own fields were just
    // cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    etAreaAttributeView.setOnClickListener(null);
    etAreaAttributeView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
  }
}
