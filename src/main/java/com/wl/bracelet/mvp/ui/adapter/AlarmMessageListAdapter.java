/*
 * Fills alarm message rows with title, creation time and content, and shows a small dot only for
 * messages whose status is 0.
 */
package com.wl.bracelet.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

public class AlarmMessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public AlarmMessageListAdapter() {
        super(R.layout.adapter_item_alarm_message, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean item) {
        holder.setText(R.id.tv_alarm_title, item.getTitle());
        holder.setText(R.id.tv_alarm_time, item.getCreateTime());
        holder.setText(R.id.tv_content, item.getContent());

        // The null check guards the unboxing; setGone shows the view when passed true, so status 0
        // shows the dot and null or any other value removes it with GONE.
        if (item.getStatus() != null && item.getStatus() == 0) {
            holder.setGone(R.id.view_circle, true);
        } else {
            holder.setGone(R.id.view_circle, false);
        }
    }
}
