/*
 * Fills each row of the health report list with one metric chosen by the row's position, not by
 * anything in the item. That position indexes five parallel resource arrays for the icon, the
 * title, two labels and the unit. A switch on the same position then picks the two values from the
 * HealthBean: temperature, blood pressure, heart rate, steps, sleep and blood oxygen, in that
 * order. The arrays and the switch must therefore keep the same order.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;

import java.util.List;

/**
 * 体检报告列表Adapter
 */
public class MedicalReportListAdapter extends BaseQuickAdapter<HealthBean, BaseViewHolder> {

    // 图标
    static final int[] icons = {
            R.drawable.ic_temperature,
            R.drawable.icon_blood_pressure,
            R.drawable.icon_heart_rate,
            R.drawable.icon_step_counting,
            R.drawable.icon_somnus,
            R.drawable.icon_blood_oxygen};

    // 标题
    static final int[] titles = {
            R.string.temperature_title,
            R.string.blood_pressure,
            R.string.heart_rate,
            R.string.step_counting,
            R.string.somnus,
            R.string.blood_oxygen};

    // 标题一
    static final int[] titles1 = {
            R.string.temperature,
            R.string.high_pressure,
            R.string.heart_rate,
            R.string.step_number,
            R.string.deep_sleep,
            R.string.saturation};

    // 标题二
    static final int[] titles2 = {
            R.string.normal,
            R.string.pressure,
            R.string.normal,
            R.string.target,
            R.string.light_sleep,
            R.string.normal};

    // 单位
    static final int[] units = {
            R.string.temperature_unit,
            R.string.mmhg,
            R.string.bpm,
            R.string.step,
            R.string.minute,
            R.string.percent_sign};

    /**
     * Each entry in the list becomes one row using adapter_item_medical_report. The number of
     * entries decides how many of the six metric rows appear.
     */
    public MedicalReportListAdapter(List<HealthBean> data) {
        super(R.layout.adapter_item_medical_report, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthBean item) {
        // The holder's position selects the metric. Each array holds six entries, so rows are laid
        // out for positions 0 through 5.
        int position = helper.getPosition();
        // 标题
        helper.setText(R.id.tv_title, getString(titles[position]));
        // 图标
        Glide.with(mContext)
                .load(icons[position])
                .into(((ImageView) helper.getView(R.id.iv_icon)));
        // 标题一
        helper.setText(R.id.tv_title_1, getString(titles1[position]));
        // 标题二
        helper.setText(R.id.tv_title_2, getString(titles2[position]));
        // 单位
        String unit = getString(units[position]);
        // data1 is the reading shown in tv_data_1. data2 is either fixed range text or a second
        // reading, shown in tv_data_2.
        String data1 = "";
        String data2 = "";
        switch (position) {
            case 0:
                data1 = item.getTemperature();
                data2 = "35-37.3";
                break;
            case 1:
                String bloodPressure = item.getBloodPressure();
                // The stored text is split on a literal '|', which is escaped because split takes
                // a regex. The part after the bar becomes the first value and the part before it
                // the second, so "80|120" shows 120, then 80.
                String[] split = bloodPressure.split("\\|");
                for (String bp : split) {
                    Log.i("MedicalListAdapter", bp);
                }
                data1 = split[1];
                data2 = split[0];
                break;
            case 2:
                data1 = item.getHeartRate();
                data2 = "60-100";
                break;
            case 3:
                // Appending "" turns the step value into text. The second field shows the fixed
                // text "3000".
                data1 = item.getStep() + "";
                data2 = "3000";
                break;
            case 4:
                // Both values come from the same nested sleep object: deep sleep in the first
                // field and mild sleep in the second.
                data1 = item.getSleep().getDeepSleep();
                data2 = item.getSleep().getMildSleep();
                break;
            case 5:
                data1 = item.getBloodOxygen();
                data2 = "95-99";
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_data_1, data1);
        helper.setText(R.id.tv_data_2, data2);
        // The same unit string goes under both values, so a metric's two fields must share one
        // unit.
        helper.setText(R.id.tv_unit_1, unit);
        helper.setText(R.id.tv_unit_2, unit);
    }

    /**
     * 通过id获取String
     *
     * @param id resId
     * @return String
     */
    private String getString(int id) {
        // Resolves the resource id through ArmsUtils using the adapter's context.
        return ArmsUtils.getString(mContext, id);
    }
}
