/*
 * Connects SecurityGuardActivity's layout views to the activity's fields and sends clicks on seven
 * of them to the activity. The constructor looks up each view by id from a root view, casts it to
 * the field's type and stores it on the target. For the back icon, the five row layouts and the
 * add-fence text, it also keeps the view and attaches a debouncing listener that calls
 * target.onViewClicked. unbind reverses this once: it nulls every field, removes the listeners and
 * drops the target, so a second call throws.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.wl.bracelet.R;

public class SecurityGuardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and a null value marks the bindings as
   * already cleared.
   */
  private SecurityGuardActivity target;

  /**
   * Keeps the iv_back view so unbind can remove its click listener; each of the view fields below
   * does the same for one other clickable view.
   */
  private View view2131296503;

  private View view2131296595;

  private View view2131296581;

  private View view2131296614;

  private View view2131296623;

  private View view2131296601;

  private View view2131296851;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs or the required lookups fail.
   */
  public SecurityGuardActivity_ViewBinding(SecurityGuardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class fails with an exception
   * whose message names the field or method given in the description string.
   */
  public SecurityGuardActivity_ViewBinding(final SecurityGuardActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once, cast into the field,
    // remembered for unbind, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296503 = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding the click in
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onViewClicked, so the activity must tell them
        // apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLocationType = Utils.findRequiredViewAsType(source, R.id.tv_location_type, "field 'tvLocationType'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.ivLocateNow = Utils.findRequiredViewAsType(source, R.id.iv_locate_now, "field 'ivLocateNow'", ImageView.class);
    target.tvLocateNow = Utils.findRequiredViewAsType(source, R.id.tv_locate_now, "field 'tvLocateNow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_locate_now, "field 'llLocateNow' and method 'onViewClicked'");
    target.llLocateNow = Utils.castView(view, R.id.ll_locate_now, "field 'llLocateNow'", LinearLayout.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActivityTrack = Utils.findRequiredViewAsType(source, R.id.iv_activity_track, "field 'ivActivityTrack'", ImageView.class);
    target.tvActivityTrack = Utils.findRequiredViewAsType(source, R.id.tv_activity_track, "field 'tvActivityTrack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_activity_track, "field 'llActivityTrack' and method 'onViewClicked'");
    target.llActivityTrack = Utils.castView(view, R.id.ll_activity_track, "field 'llActivityTrack'", LinearLayout.class);
    view2131296581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSmartFence = Utils.findRequiredViewAsType(source, R.id.iv_smart_fence, "field 'ivSmartFence'", ImageView.class);
    target.tvSmartFence = Utils.findRequiredViewAsType(source, R.id.tv_smart_fence, "field 'tvSmartFence'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_smart_fence, "field 'llSmartFence' and method 'onViewClicked'");
    target.llSmartFence = Utils.castView(view, R.id.ll_smart_fence, "field 'llSmartFence'", LinearLayout.class);
    view2131296614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivVoiceCalls = Utils.findRequiredViewAsType(source, R.id.iv_voice_calls, "field 'ivVoiceCalls'", ImageView.class);
    target.tvVoiceCalls = Utils.findRequiredViewAsType(source, R.id.tv_voice_calls, "field 'tvVoiceCalls'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_voice_calls, "field 'llVoiceCalls' and method 'onViewClicked'");
    target.llVoiceCalls = Utils.castView(view, R.id.ll_voice_calls, "field 'llVoiceCalls'", LinearLayout.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQuickNavigation = Utils.findRequiredViewAsType(source, R.id.iv_quick_navigation, "field 'ivQuickNavigation'", ImageView.class);
    target.tvQuickNavigation = Utils.findRequiredViewAsType(source, R.id.tv_quick_navigation, "field 'tvQuickNavigation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_quick_navigation, "field 'llQuickNavigation' and method 'onViewClicked'");
    target.llQuickNavigation = Utils.castView(view, R.id.ll_quick_navigation, "field 'llQuickNavigation'", LinearLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the only click target bound as a TextView; the others are an ImageView and
    // LinearLayouts.
    view = Utils.findRequiredView(source, R.id.tv_add_fence, "field 'tvAddFence' and method 'onViewClicked'");
    target.tvAddFence = Utils.castView(view, R.id.tv_add_fence, "field 'tvAddFence'", TextView.class);
    view2131296851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before anything else, so a repeated
    // unbind hits the null check instead of clearing twice.
    SecurityGuardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field lets the activity drop its references to the layout's views.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvLocationType = null;
    target.mapView = null;
    target.ivLocateNow = null;
    target.tvLocateNow = null;
    target.llLocateNow = null;
    target.ivActivityTrack = null;
    target.tvActivityTrack = null;
    target.llActivityTrack = null;
    target.ivSmartFence = null;
    target.tvSmartFence = null;
    target.llSmartFence = null;
    target.ivVoiceCalls = null;
    target.tvVoiceCalls = null;
    target.llVoiceCalls = null;
    target.ivQuickNavigation = null;
    target.tvQuickNavigation = null;
    target.llQuickNavigation = null;
    target.tvAddFence = null;

    // The anonymous listeners capture the target, so they are removed as well, which stops any
    // view that lives on from keeping the activity reachable.
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296614.setOnClickListener(null);
    view2131296614 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
    view2131296851.setOnClickListener(null);
    view2131296851 = null;
  }
}
