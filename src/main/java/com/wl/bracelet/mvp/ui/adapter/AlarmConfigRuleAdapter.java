/*
 * Binds alarm rule beans to list rows that show the mute time range, the day text, a work-day tag,
 * an on/off switch and a delete checkbox. Flipping the switch reports the rule id and the new
 * status, "1" or "0", to the registered listener. Ticking the checkbox only writes the choice back
 * onto the bean. changeDeleteMode shows or hides the checkbox on every row by redrawing the whole
 * list.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;

public class AlarmConfigRuleAdapter extends BaseQuickAdapter<AlarmConfigRuleBean, BaseViewHolder> {

    /**
     * Receives switch flips; set it through setListener before rows are bound and tapped.
     */
    private onStatusSwitchChangeListener listener;
    /**
     * One flag shared by all rows; false hides each checkbox with GONE so it takes no space.
     */
    private boolean showDeleteCheckBox = false;

    public void setListener(onStatusSwitchChangeListener listener) {
        this.listener = listener;
    }

    public AlarmConfigRuleAdapter() {
        // No list is passed here, so rows must be supplied to the adapter later.
        super(R.layout.adapter_item_alarm_config, null);
    }

    public void changeDeleteMode(boolean show) {
        showDeleteCheckBox = show;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmConfigRuleBean item) {
        helper.setText(R.id.tv_time, item.getMute_start_time() + "-" + item.getMute_end_time());
        helper.setText(R.id.tv_weeks, item.getAlarm_days_cn_text());
        // Only an only_work_day value of exactly 1 shows the work-day tag.
        helper.setVisible(R.id.tv_work_day, item.getOnly_work_day() == 1);
        // Only status 1 shows the switch as on. Any other value shows it as off.
        // A recycled row still holds the previous rule's listener: drop it before setting the state.
        ((Switch) helper.getView(R.id.switch_alarm)).setOnCheckedChangeListener(null);
        helper.setChecked(R.id.switch_alarm, item.getStatus() == 1);
        Switch switchAlarm = helper.getView(R.id.switch_alarm);
        switchAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            listener.onStatusSwitchChange(String.valueOf(item.getId()), isChecked ? "1" : "0");
        });

        CheckBox checkBox = helper.getView(R.id.cb_select);
        checkBox.setVisibility(showDeleteCheckBox ? View.VISIBLE : View.GONE);
        // Clearing the listener first stops setChecked on a recycled row from writing this rule's
        // state into the previous rule's bean.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isDeleteCheck());
        // Delete selection lives on the bean, so it survives scrolling and can be read back from
        // the data list.
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> item.setDeleteCheck(b));
    }


    public interface onStatusSwitchChangeListener {
        /**
         * 开关状态改变
         *
         * @param id     规则id
         * @param status "1" 开启, "0" 关闭
         */
        void onStatusSwitchChange(String id, String status);
    }
}
