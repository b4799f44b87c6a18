/*
 * Connects HealthWeeklyActivity's annotated fields to views in its layout and sends clicks on the
 * back image and the medical-history text to the activity's onViewClicked. The constructor finds
 * each view by id under the root view, casts it to the field's type and assigns it. It also
 * attaches a debounced listener to each of the two clickable views. A later call to unbind nulls
 * every field and detaches both listeners, and a second call throws. Lookup fails with an
 * exception if any id is missing, so the layout must be set before binding.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wl.bracelet.R;
import com.wl.bracelet.mvp.ui.widget.ProgressView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class HealthWeeklyActivity_ViewBinding implements Unbinder {
    private HealthWeeklyActivity target;

    /**
     * Back view, kept so that unbind can remove its listener.
     */
    private View view7f0900f7;
    /**
     * Medical-history view, kept so that unbind can remove its listener.
     */
    private View view7f090294;

    public HealthWeeklyActivity_ViewBinding(HealthWeeklyActivity target) {
        // Searches from the window's decor view, which holds the activity's content once it has
        // been set.
        this(target, target.getWindow().getDecorView());
    }

    public HealthWeeklyActivity_ViewBinding(final HealthWeeklyActivity target, View source) {
        this.target = target;

        View view;
        // The text names both the field and the method so that a lookup failure explains what
        // needed this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f0900f7 = view;
        // Clicks closer together than the debouncer allows are dropped, so a double tap on back
        // does not call killMyself twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This view is bound both as a field and as a click source, like the back image.
        view = Utils.findRequiredView(source, R.id.tv_medical_history, "field 'tvMedicalHistory' and method 'onViewClicked'");
        target.tvMedicalHistory = Utils.castView(view, R.id.tv_medical_history, "field 'tvMedicalHistory'", TextView.class);
        view7f090294 = view;
        // Both listeners call the same onViewClicked, which tells the two sources apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are display-only, so each is found and cast in one step with no
        // listener attached.
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRating = Utils.findRequiredViewAsType(source, R.id.tv_rating, "field 'tvRating'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.tvBloodPressureValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_value, "field 'tvBloodPressureValue'", TextView.class);
        target.progressViewBloodPressure = Utils.findRequiredViewAsType(source, R.id.progress_view_blood_pressure, "field 'progressViewBloodPressure'", ProgressView.class);
        target.tvBloodPressureComment = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_comment, "field 'tvBloodPressureComment'", TextView.class);
        target.tvHeartRateValue = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_value, "field 'tvHeartRateValue'", TextView.class);
        target.progressViewHeartRate = Utils.findRequiredViewAsType(source, R.id.progress_view_heart_rate, "field 'progressViewHeartRate'", ProgressView.class);
        target.tvHeartRateComment = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_comment, "field 'tvHeartRateComment'", TextView.class);
        target.tvBloodOxygenValue = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen_value, "field 'tvBloodOxygenValue'", TextView.class);
        target.progressViewBloodOxygen = Utils.findRequiredViewAsType(source, R.id.progress_view_blood_oxygen, "field 'progressViewBloodOxygen'", ProgressView.class);
        target.tvBloodOxygenComment = Utils.findRequiredViewAsType(source, R.id.tv_blood_oxygen_comment, "field 'tvBloodOxygenComment'", TextView.class);
    }

    @Override
    public void unbind() {
        HealthWeeklyActivity target = this.target;
        // Calling unbind a second time throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes repeated unbind calls fail at once.
        this.target = null;

        target.ivBack = null;
        target.tvMedicalHistory = null;
        target.ivAvatar = null;
        target.tvName = null;
        target.tvRating = null;
        target.ratingBar = null;
        target.tvUpdateTime = null;
        target.tvBloodPressureValue = null;
        target.progressViewBloodPressure = null;
        target.tvBloodPressureComment = null;
        target.tvHeartRateValue = null;
        target.progressViewHeartRate = null;
        target.tvHeartRateComment = null;
        target.tvBloodOxygenValue = null;
        target.progressViewBloodOxygen = null;
        target.tvBloodOxygenComment = null;

        // Detaching the listeners drops the anonymous listeners' references to the activity.
        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
        view7f090294.setOnClickListener(null);
        view7f090294 = null;
    }
}
