/*
 * Fills leave record rows with the time span, day count, reason, name, status and a rounded avatar
 * loaded through Glide.
 */
package com.wl.bracelet.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;

import java.util.List;

public class LeaveRecordListAdapter extends BaseQuickAdapter<LeaveBean, BaseViewHolder> {

    public LeaveRecordListAdapter(List<LeaveBean> data) {
        super(R.layout.adapter_item_leave_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, LeaveBean item) {
        // Both times are cut to their first 16 characters, so a year-month-day hour:minute:second
        // value shows down to the minute; each time must be at least 16 characters long.
        holder.setText(R.id.tv_leave_time, String.format("%s -- %s", item.getStartTime().substring(0, 16), item.getEndTime().substring(0, 16)));
        // The day count is joined to an empty string so it is shown as text instead of being taken
        // as a string resource id.
        holder.setText(R.id.tv_leave_days, "" + item.getNum());
        holder.setText(R.id.tv_leave_reason, item.getReason());
        holder.setText(R.id.tv_name, item.getName());
        // Center crop runs before the 120-pixel corner rounding, and the default avatar shows
        // while the image loads.
        Glide.with(mContext)
                .load(item.getAvatar())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(120)))
                .placeholder(R.drawable.icon_avatar)
                .into((ImageView) holder.getView(R.id.iv_avatar));
        holder.setText(R.id.tv_status, item.getStatus());
    }
}
