/*
 * Shows weekly health reports: the date, overall level and stars, the update time and scores for
 * each metric. The device name and avatar come from the stored equipment entry. That entry is read
 * from saved preferences on the first bind that has a context and is then reused for every row.
 */
package com.wl.bracelet.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.GlideUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;

import java.util.List;

public class MedicalHistoryListAdapter extends BaseQuickAdapter<HealthWeekBean, BaseViewHolder> {
    /**
     * Device read from the saved "equipment" entry; while nothing is stored it stays null, rows
     * show a blank name and no avatar, and the lookup runs again on the next bind.
     */
    private DeviceDetailBean bean;

    public MedicalHistoryListAdapter(List<HealthWeekBean> datas) {
        super(R.layout.adapter_item_medical_history, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthWeekBean item) {

        if (bean == null && mContext != null)
            bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");

        helper.setText(R.id.tv_year_month, item.getWeeklyDate());
        helper.setText(R.id.tv_name, bean != null ? bean.getEquipmentName() : "");
        helper.setText(R.id.tv_rating, item.getTotalLevel());
        // Stars arrive as text and are parsed to a float, so the text must be a valid number.
        helper.setRating(R.id.rating_bar, Float.valueOf(item.getTotalStar()));
        helper.setText(R.id.tv_update_time, "更新日期:" + item.getUpdateTime());

        // The blood pressure score is the integer mean of the high and low scores: 85 and 90 give
        // 175 / 2 = 87, and the half is dropped.
        int score = (Integer.valueOf(item.getBloodPressureHighScore()) + Integer.valueOf(item.getBloodPressureLowScore())) / 2;
        helper.setText(R.id.tv_blood_pressure, String.format("%d 分 (%s)", score, item.getBloodPressureHighLevel()));
        helper.setText(R.id.tv_heart_rate, String.format("%s 分 (%s)", item.getHeartRateScore(), item.getHeartRateLevel()));
        helper.setText(R.id.tv_step_counting, String.format("%s 分", item.getStepScore()));
        helper.setText(R.id.tv_sleep, "深睡" + item.getSleepScore() + " 分");
        helper.setText(R.id.tv_blood_oxygen, item.getBloodOxygenScore() + " 分 (" + item.getBloodOxygenLevel()+")");
        if (bean != null)
            GlideUtils.loadCircleImage(mContext, bean.getAvatar(), helper.getView(R.id.iv_avatar));
    }
}
