/*
 * Shows a weekly health report for the device saved in preferences. On each resume it reads the
 * stored device, draws its avatar and name, and asks the presenter for that device's weekly data.
 * The presenter answers through one of two success callbacks. The list version shows the first
 * entry, and the this-week version shows a single record. Each one fills in the blood pressure,
 * heart rate and blood oxygen scores, the level texts, the date, the star rating and three
 * progress bars scaled to 20. Blood pressure is always derived from the high and low scores. The
 * list path halves their sum and the this-week path does not. The back button closes the screen,
 * and the medical-history text opens MedicalHistoryActivity.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.GlideUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerHealthWeeklyComponent;
import com.wl.bracelet.mvp.contract.HealthWeeklyContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;
import com.wl.bracelet.mvp.presenter.HealthWeeklyPresenter;
import com.wl.bracelet.mvp.ui.widget.ProgressView;

import java.util.List;
import java.util.logging.Logger;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 每周健康检测
 */

public class HealthWeeklyActivity extends BaseSupportActivity<HealthWeeklyPresenter> implements HealthWeeklyContract.View {

    /**
     * Used only to log the stored device in onResume.
     */
    public static final Logger logger = Logger.getLogger(HealthWeeklyActivity.class.getSimpleName());
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_medical_history)
    TextView tvMedicalHistory;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rating)
    TextView tvRating;
    @BindView(R.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.tv_update_time)
    TextView tvUpdateTime;
    @BindView(R.id.tv_blood_pressure_value)
    TextView tvBloodPressureValue;
    @BindView(R.id.progress_view_blood_pressure)
    ProgressView progressViewBloodPressure;
    @BindView(R.id.tv_blood_pressure_comment)
    TextView tvBloodPressureComment;
    @BindView(R.id.tv_heart_rate_value)
    TextView tvHeartRateValue;
    @BindView(R.id.progress_view_heart_rate)
    ProgressView progressViewHeartRate;
    @BindView(R.id.tv_heart_rate_comment)
    TextView tvHeartRateComment;
    @BindView(R.id.tv_blood_oxygen_value)
    TextView tvBloodOxygenValue;
    @BindView(R.id.progress_view_blood_oxygen)
    ProgressView progressViewBloodOxygen;
    @BindView(R.id.tv_blood_oxygen_comment)
    TextView tvBloodOxygenComment;

    /**
     * Set in onResume and read again by both success callbacks to redraw the avatar and name. It
     * is null when nothing is stored under "equipment".
     */
    DeviceDetailBean bean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects the presenter
        // into mPresenter, which onResume and onViewClicked depend on.
        DaggerHealthWeeklyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_health_weekly;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All three bars share a maximum of 20, so a score of 15 fills three quarters of its bar.
        progressViewBloodPressure.setMax(20);
        progressViewHeartRate.setMax(20);
        progressViewBloodOxygen.setMax(20);
    }

    @OnClick({R.id.iv_back, R.id.tv_medical_history})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch, and any other id falls through
        // with no effect.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_medical_history:
                if (mPresenter != null)
                    mPresenter.startActivity(MedicalHistoryActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so the screen and the request follow whatever device is stored
        // at that moment.
        bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        if (mPresenter != null)
            if (bean != null)
                mPresenter.getHealthWeek(bean.getId() + "");
        // The avatar and name come straight from stored data, so they appear before any server
        // answer.
        if (bean != null) {
            logger.info(bean.toString());
            GlideUtils.loadCircleImage(mContext, bean.getAvatar(), ivAvatar);
            tvName.setText(bean.getEquipmentName());
        }
    }

    @Override
    public void getHealthWeekSuccess(String msg, List<HealthWeekBean> list) {
        // A null or empty list leaves every view as it was.
        if (list != null && list.size() != 0) {
            // Only the first entry of the list is displayed, and any other entries are ignored.
            HealthWeekBean data = list.get(0);
            Integer bloodPressureHigh = Integer.valueOf(data.getBloodPressureHighScore());
            Integer bloodPressureLow = Integer.valueOf(data.getBloodPressureLowScore());
            Integer bloodPressure = bloodPressureHigh + bloodPressureLow;
            // Shows the integer mean of the high and low scores. For example, 17 and 14 give
            // 31 / 2 = 15, with the fraction dropped.
            tvBloodPressureValue.setText("血压" + bloodPressure / 2 + "分");
            // The blood pressure comment shows the high-pressure level only.
            tvBloodPressureComment.setText(data.getBloodPressureHighLevel());
            tvHeartRateValue.setText("心率" + data.getHeartRateScore() + "分");
            tvHeartRateComment.setText(data.getHeartRateLevel());
            tvBloodOxygenValue.setText("血氧" + data.getBloodOxygenScore() + "分");
            tvBloodOxygenComment.setText(data.getBloodOxygenLevel());
            tvUpdateTime.setText(data.getWeeklyDate());
            // The star count is converted to a whole number before it is passed as the rating.
            ratingBar.setRating(Integer.valueOf(data.getTotalStar()));
            // Redraws the avatar and name from the device read in onResume.
            if (bean != null) {
                GlideUtils.loadCircleImage(mContext, bean.getAvatar(), ivAvatar);
                tvName.setText(bean.getEquipmentName());
            }
            // Repeats the high-plus-low sum computed above for the progress bar.
            Integer bloodPressureHighScore = Integer.valueOf(data.getBloodPressureHighScore());
            Integer bloodPressureLowScore = Integer.valueOf(data.getBloodPressureLowScore());
            Integer bloodPressureScore = bloodPressureHighScore + bloodPressureLowScore;
            // The bar receives half the sum, so scores of 17 and 14 give 31 / 2 = 15 out of 20.
            progressViewBloodPressure.setProgress(bloodPressureScore / 2);
            progressViewHeartRate.setProgress(Integer.valueOf(data.getHeartRateScore()));
            progressViewBloodOxygen.setProgress(Integer.valueOf(data.getBloodOxygenScore()));
        }
    }

    @Override
    public void getHealthThisWeekSuccess(String msg, HealthWeekBean data) {
        // A null record leaves the screen unchanged.
        if (data != null) {
            Integer bloodPressureHighScore = Integer.valueOf(data.getBloodPressureHighScore());
            Integer bloodPressureLowScore = Integer.valueOf(data.getBloodPressureLowScore());
            // Unlike the list path, the sum is not halved. Scores of 17 and 14 give 31 both in the
            // text and as the bar's progress.
            Integer bloodPressureScore = bloodPressureHighScore + bloodPressureLowScore;
            // The text here puts spaces around the number, which the list path does not.
            tvBloodPressureValue.setText("血压 " + bloodPressureScore + " 分");
            tvBloodPressureComment.setText(data.getBloodPressureHighLevel());
            tvHeartRateValue.setText("心率 " + data.getHeartRateScore() + " 分");
            tvHeartRateComment.setText(data.getHeartRateLevel());
            tvBloodOxygenValue.setText("血氧 " + data.getBloodOxygenScore() + " 分");
            tvBloodOxygenComment.setText(data.getBloodOxygenLevel());
            tvUpdateTime.setText(data.getWeeklyDate());
            ratingBar.setRating(Integer.valueOf(data.getTotalStar()));
            if (bean != null) {
                GlideUtils.loadCircleImage(mContext, bean.getAvatar(), ivAvatar);
                tvName.setText(bean.getEquipmentName());
            }

            progressViewBloodPressure.setProgress(bloodPressureScore);
            progressViewHeartRate.setProgress(Integer.valueOf(data.getHeartRateScore()));
            progressViewBloodOxygen.setProgress(Integer.valueOf(data.getBloodOxygenScore()));
            // Only this callback fills tvRating. Appending "" turns the level into text, so a null
            // level shows as "null".
            tvRating.setText(data.getTotalLevel() + "");
        }
    }

    /**
     * A failure is ignored here, so the views keep whatever they last showed.
     */
    @Override
    public void getHealthWeekFailed(String msg) {

    }
}
