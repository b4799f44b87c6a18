/*
 * Binds each MessageBean's title, creation time and content into a notification row, and shows the
 * small circle marker only for messages whose status is 0.
 */
package com.wl.bracelet.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import java.util.List;

/**
 * 通知列表适配器
 */

public class NotificationListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public NotificationListAdapter(List<MessageBean> data) {
        super(R.layout.adapter_item_message_notification, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_content, item.getContent());
        // BaseViewHolder.setGone takes a visibility flag here, so true shows the circle and false
        // removes it from the layout.
        if (item.getStatus() == 0) {
            helper.setGone(R.id.view_circle, true);
        } else {
            helper.setGone(R.id.view_circle, false);
        }

    }
}
