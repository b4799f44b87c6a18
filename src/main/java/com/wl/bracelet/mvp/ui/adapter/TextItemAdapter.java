/*
 * Fills each adapter_item_text row from a TextItemBean, putting its title in tv_item_title and its
 * value in tv_item_value, for use with BaseQuickAdapter.
 */
package com.wl.bracelet.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.setting.TextItemBean;

import java.util.List;

/**
 * 标题/内容两列的文字行
 */
public class TextItemAdapter extends BaseQuickAdapter<TextItemBean, BaseViewHolder> {

    public TextItemAdapter(List<TextItemBean> data) {
        super(R.layout.adapter_item_text, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TextItemBean item) {
        holder.setText(R.id.tv_item_title, item.getTitle());
        holder.setText(R.id.tv_item_value, item.getValue());
    }
}
