/*
 * Shows each MonitorBean's name and phone in a row whose background is the first color when
 * getStatus() is null and the second otherwise. It also registers the status icon as a child click
 * target, so the hosting screen reacts through the adapter's child click listener.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.user.MonitorBean;

import java.util.List;

/**
 * 监护人列表适配器
 */

public class MonitorListAdapter extends BaseQuickAdapter<MonitorBean, BaseViewHolder> {
    public MonitorListAdapter(List<MonitorBean> data) {
        super(R.layout.adapter_item_monitor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MonitorBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_contact, item.getPhone());
        if (item.getStatus() == null) {
            helper.setBackgroundColor(R.id.ll_root_view, Color.parseColor("#E1E1E1"));
        } else {
            helper.setBackgroundColor(R.id.ll_root_view, Color.parseColor("#FEA06B"));
        }
        helper.addOnClickListener(R.id.iv_status);
    }
}
