/*
 * Renders six fixed health cards (temperature, blood pressure, heart rate, steps, sleep and blood
 * oxygen) and picks the card from the row's position, not from the bean. Parallel resource arrays
 * supply the icon, title, two captions and unit for each index. convert fills two values, a
 * reference figure and a time for each card. The data list must be ordered to match these indexes
 * and hold at most six items, since a higher position runs past the arrays.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.user.HealthBean;

import java.util.List;

public class HealthListAdapter extends BaseQuickAdapter<HealthBean, BaseViewHolder> {

    /**
     * All five arrays are indexed by row position in the same order, so adding a card means adding
     * an entry at the same index in each.
     */
    static final int[] icons = {
            R.drawable.ic_temperature,
            R.drawable.icon_blood_pressure,
            R.drawable.icon_heart_rate,
            R.drawable.icon_step_counting,
            R.drawable.icon_somnus,
            R.drawable.icon_blood_oxygen
    };

    static final int[] titles = {
            R.string.temperature_title,
            R.string.blood_pressure,
            R.string.heart_rate,
            R.string.step_counting,
            R.string.somnus,
            R.string.blood_oxygen
    };

    static final int[] titles1 = {
            R.string.temperature,
            R.string.high_pressure,
            R.string.heart_rate,
            R.string.step_number,
            R.string.deep_sleep,
            R.string.saturation
    };

    /**
     * Second caption per card; for most cards it labels the reference figure, for blood pressure
     * the second reading and for sleep the light sleep value.
     */
    static final int[] titles2 = {
            R.string.normal,
            R.string.pressure,
            R.string.normal,
            R.string.target,
            R.string.light_sleep,
            R.string.normal
    };

    static final int[] units = {
            R.string.temperature_unit,
            R.string.mmhg,
            R.string.bpm,
            R.string.step,
            R.string.minute,
            R.string.percent_sign
    };

    public HealthListAdapter(List<HealthBean> datas) {
        super(R.layout.adapter_item_health, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthBean item) {
        // The position, not the bean, decides which card this row is, so index 0 always renders
        // temperature.
        int position = helper.getPosition();
        String data1 = "", data2 = "", unit = "";

        helper.setText(R.id.tv_title, getString(titles[position]));
        Glide.with(mContext).load(icons[position]).into((ImageView) helper.getView(R.id.iv_icon));

        helper.setText(R.id.tv_title_1, getString(titles1[position]));
        helper.setText(R.id.tv_title_2, getString(titles2[position]));

        unit = getString(units[position]);

        // The step card uses the step log time; cases 0 and 4 below may replace this time again.
        if (!isStepItem(position))
            helper.setText(R.id.tv_time, item.getCreateTime());
        else
            helper.setText(R.id.tv_time, item.getStepLogTime());

        switch (position) {
            case 0:
                // A literal 未知 value is shown as an empty field, for the reading and for its time
                // alike.
                data1 = "未知".equals(item.getTemperature()) ? "" : item.getTemperature();
                data2 = "35-37.3";

                String time = "未知".equals(item.getTemperatureCrateTime()) ? "" : item.getTemperatureCrateTime();
                helper.setText(R.id.tv_time, time);
                break;
            case 1: {
                String pressure = item.getBloodPressure();
                // The reading holds two values joined by a pipe. The second part fills the
                // high-pressure field and the first part the second field, so "80|120" shows 120
                // and then 80.
                String[] strings = pressure.split("\\|");

                for (String string : strings) {
                    Log.i("HealthListAdapter", string);
                }

                // Both values appear only when the bean has a creation time; otherwise both fields
                // stay empty.
                if (!TextUtils.isEmpty(item.getCreateTime()))
                    data1 = strings[1];
                if (!TextUtils.isEmpty(item.getCreateTime()))
                    data2 = strings[0];
            }
            break;
            case 2:
                if (!TextUtils.isEmpty(item.getCreateTime()))
                    data1 = item.getHeartRate();
                // Reference ranges are fixed text, shown whether or not a reading exists.
                data2 = "60-100";
                break;
            case 3:
                if (!TextUtils.isEmpty(item.getCreateTime()))
                    data1 = item.getStep() + "";
                data2 = "3000";
                break;
            case 4:
                // Sleep values come from a nested object: deep sleep fills the first field, light
                // sleep the second, and the sleep object's own time replaces the row time.
                if (item.getSleep() != null) {
                    data1 = item.getSleep().getDeepSleep();
                    data2 = item.getSleep().getMildSleep();

                    helper.setText(R.id.tv_time, item.getSleep().getCreateTime());
                }
                break;
            case 5:
                if (!TextUtils.isEmpty(item.getCreateTime()))
                    data1 = item.getBloodOxygen();
                data2 = "95-99";
                break;
        }

        helper.setText(R.id.tv_data_1, data1);
        helper.setText(R.id.tv_data_2, data2);
        // Both value fields share one unit, for example minutes for both sleep figures.
        helper.setText(R.id.tv_unit_1, unit);
        helper.setText(R.id.tv_unit_2, unit);
    }

    /**
     * Resolves the string resource against the adapter's context.
     */
    private String getString(int res) {
        return ArmsUtils.getString(mContext, res);
    }

    private boolean isStepItem(int position) {
        return position == 3;
    }
}
