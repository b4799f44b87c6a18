/*
 * Lists reminders as a time followed by a type label, and supports a selection mode. setSelected
 * flips one flag shared by all rows and rebinds them. convert then shows each row's select button
 * and paints it done or hollow from that item's own flag. getSelectReminderList gathers the
 * flagged items. This adapter never changes an item's flag itself; the row and its button are only
 * registered as child click targets.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 吃药喝水提醒列表适配器
 */

public class ReminderListAdapter extends BaseQuickAdapter<ReminderBean, BaseViewHolder> {

    /**
     * Selection-mode flag read by every row. setSelected changes it and also rebinds all rows.
     */
    Boolean isSelected = false;

    public ReminderListAdapter(List<ReminderBean> data) {
        super(R.layout.adapter_item_reminder, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReminderBean item) {
        helper.setGone(R.id.ib_item_select, isSelected);
        String type = "";
        // Type codes 1, 2 and 3 pick the matching TYPE label. Any other code leaves the label
        // empty, so the row shows only the time and a trailing space.
        switch (item.getType()) {
            case 1:
                type = TYPE[0];
                break;
            case 2:
                type = TYPE[1];
                break;
            case 3:
                type = TYPE[2];
                break;
        }
        helper.setText(R.id.tv_time_title, getTime(item.getTime()) + " " + type);
        // Outside selection mode the button is hidden and its background is left untouched.
        if (getSelected()) {
            if (item.getIsSelected()) {
                helper.setBackgroundRes(R.id.ib_item_select, R.drawable.icon_done);
            } else {
                helper.setBackgroundRes(R.id.ib_item_select, R.drawable.shape_hollow_circle);
            }
        }
        helper.addOnClickListener(R.id.ll_adapter_item_reminder_root);
        helper.addOnClickListener(R.id.ib_item_select);
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
        notifyDataSetChanged();
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public List<ReminderBean> getSelectReminderList() {
        // Builds a new list in adapter order. It is empty when no item is flagged, and changing it
        // does not alter the adapter's data.
        List<ReminderBean> selectReminderList = new ArrayList<>();
        List<ReminderBean> data = getData();
        for (ReminderBean reminderBean : data) {
            if (reminderBean.getIsSelected()) {
                selectReminderList.add(reminderBean);
            }
        }
        return selectReminderList;
    }

    /**
     * Turns "m", "mm", "hmm" or "hhmm" into "hh:mm": "830" becomes "08:30" and "1415" becomes
     * "14:15". Null, empty or any longer text gives "".
     */
    private String getTime(String timeStr) {
        if (TextUtils.isEmpty(timeStr)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        int length = timeStr.length();
        // With three digits the first is the hour, padded with a zero: "905" becomes "09:05".
        if (length == 3) {
            result.append("0").append(timeStr.charAt(0)).append(":").append(timeStr.substring(1, 3));
        } else if (length == 4) {
            result.append(timeStr.substring(0, 2)).append(":").append(timeStr.substring(2, 4));
        } else if (length < 3) {
            // One or two digits are minutes only: "5" becomes "00:05" and "45" becomes "00:45".
            result.append(length == 1 ? "00:0" : "00:").append(timeStr);
        }
        return result.toString();
    }

    private static String[] TYPE = {
            "吃药",
            "喝水",
            "久坐"};
}
