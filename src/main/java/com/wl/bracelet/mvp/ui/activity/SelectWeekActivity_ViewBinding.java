/*
 * Looks up SelectWeekActivity's views by id and sends clicks from fifteen of them to
 * onViewClicked. Those fifteen views are collected in one array so that a single loop attaches
 * their listeners and another detaches them.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;

/**
 * Binds SelectWeekActivity's back button, title, the seven day buttons and their rows; every one
 * but the title clicks through to onViewClicked.
 */
public class SelectWeekActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private SelectWeekActivity target;

  /**
   * The slots follow a fixed layout: 0 is the back icon, 1 to 7 are the Monday to Sunday buttons
   * and 8 to 14 are the rows ll_1 to ll_7, giving 1 + 7 + 7 = 15. The title is left out because it
   * takes no clicks. Adding another clickable view means growing the array and using the next free
   * index.
   */
  private final View[] clickViews = new View[15];

  /**
   * Searches from the window's decor view.
   */
  public SelectWeekActivity_ViewBinding(SelectWeekActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectWeekActivity_ViewBinding(final SelectWeekActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, and castView throws if the view has another type.
    // Either failure aborts binding before any listener is attached, because listeners are set
    // only in the loop at the end.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    clickViews[0] = view;
    // The title is bound as a field only and gets no click handling.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The day buttons fill slots 1 to 7 in Monday-to-Sunday order. Only the tapped view is passed
    // on, so the slot index plays no part in dispatch.
    view = Utils.findRequiredView(source, R.id.iv_monday, "field 'ivMonday' and method 'onViewClicked'");
    target.ivMonday = Utils.castView(view, R.id.iv_monday, "field 'ivMonday'", ImageButton.class);
    clickViews[1] = view;
    view = Utils.findRequiredView(source, R.id.iv_tuesday, "field 'ivTuesday' and method 'onViewClicked'");
    target.ivTuesday = Utils.castView(view, R.id.iv_tuesday, "field 'ivTuesday'", ImageButton.class);
    clickViews[2] = view;
    view = Utils.findRequiredView(source, R.id.iv_wednesday, "field 'ivWednesday' and method 'onViewClicked'");
    target.ivWednesday = Utils.castView(view, R.id.iv_wednesday, "field 'ivWednesday'", ImageButton.class);
    clickViews[3] = view;
    view = Utils.findRequiredView(source, R.id.iv_thursday, "field 'ivThursday' and method 'onViewClicked'");
    target.ivThursday = Utils.castView(view, R.id.iv_thursday, "field 'ivThursday'", ImageButton.class);
    clickViews[4] = view;
    view = Utils.findRequiredView(source, R.id.iv_friday, "field 'ivFriday' and method 'onViewClicked'");
    target.ivFriday = Utils.castView(view, R.id.iv_friday, "field 'ivFriday'", ImageButton.class);
    clickViews[5] = view;
    view = Utils.findRequiredView(source, R.id.iv_saturday, "field 'ivSaturday' and method 'onViewClicked'");
    target.ivSaturday = Utils.castView(view, R.id.iv_saturday, "field 'ivSaturday'", ImageButton.class);
    clickViews[6] = view;
    view = Utils.findRequiredView(source, R.id.iv_sunday, "field 'ivSunday' and method 'onViewClicked'");
    target.ivSunday = Utils.castView(view, R.id.iv_sunday, "field 'ivSunday'", ImageButton.class);
    clickViews[7] = view;
    // The rows ll_1 to ll_7 fill slots 8 to 14, so row n sits at index 7 + n; for example, ll_3 is
    // at 10.
    view = Utils.findRequiredView(source, R.id.ll_1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = Utils.castView(view, R.id.ll_1, "field 'll1'", LinearLayout.class);
    clickViews[8] = view;
    view = Utils.findRequiredView(source, R.id.ll_2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = Utils.castView(view, R.id.ll_2, "field 'll2'", LinearLayout.class);
    clickViews[9] = view;
    view = Utils.findRequiredView(source, R.id.ll_3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = Utils.castView(view, R.id.ll_3, "field 'll3'", LinearLayout.class);
    clickViews[10] = view;
    view = Utils.findRequiredView(source, R.id.ll_4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = Utils.castView(view, R.id.ll_4, "field 'll4'", LinearLayout.class);
    clickViews[11] = view;
    view = Utils.findRequiredView(source, R.id.ll_5, "field 'll5' and method 'onViewClicked'");
    target.ll5 = Utils.castView(view, R.id.ll_5, "field 'll5'", LinearLayout.class);
    clickViews[12] = view;
    view = Utils.findRequiredView(source, R.id.ll_6, "field 'll6' and method 'onViewClicked'");
    target.ll6 = Utils.castView(view, R.id.ll_6, "field 'll6'", LinearLayout.class);
    clickViews[13] = view;
    view = Utils.findRequiredView(source, R.id.ll_7, "field 'll7' and method 'onViewClicked'");
    target.ll7 = Utils.castView(view, R.id.ll_7, "field 'll7'", LinearLayout.class);
    clickViews[14] = view;
    // Runs after all fifteen slots are filled, so no element is null here. Each view gets its own
    // debouncing listener, which forwards the tapped view unchanged.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SelectWeekActivity target = this.target;
    // A second unbind throws rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivBack = null;
    target.ivMonday = null;
    target.ivTuesday = null;
    target.ivWednesday = null;
    target.ivThursday = null;
    target.ivFriday = null;
    target.ivSaturday = null;
    target.ivSunday = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.ll7 = null;

    // Relies on the constructor having filled every slot. Each view's listener, which captures the
    // activity, is removed and the slot is cleared, while the array itself stays allocated.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
