/*
 * Binds each MessageBean's title and content as given, and passes its creation time through
 * TimeUtils.getFormatTime before showing it in a system-message row.
 */
package com.wl.bracelet.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.app.utils.TimeUtils;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;

import java.util.List;

/**
 * 系统消息列表适配器
 */

public class SystemMessageListAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public SystemMessageListAdapter(List<MessageBean> data) {
        super(R.layout.adapter_item_system_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_system_title, item.getTitle());
        // The notification list shows getCreateTime() unchanged, but this row shows the formatted
        // form.
        helper.setText(R.id.tv_time,  TimeUtils.getFormatTime(item.getCreateTime()));
        helper.setText(R.id.tv_system_message, item.getContent());
    }
}
