/*
 * Shows each common bean as a row with a title and an icon, loading the bean's drawable through
 * Glide into the row's image view.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.device.CommonBean;

import java.util.List;

public class ChildManagementListAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public ChildManagementListAdapter(List<CommonBean> datas) {
        super(R.layout.adapter_item_child, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        helper.setText(R.id.tv_item_title, item.getTile());
        // Glide is bound to the adapter's context, so the image load follows that context's
        // lifecycle.
        Glide.with(mContext).load(item.getDrawable()).into((ImageView) helper.getView(R.id.iv_icon));
    }
}
