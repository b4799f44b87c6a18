/*
 * Lists devices by name, labels the row at the current position, and in selection mode shows a
 * select icon that reflects each bean's isSelected flag. Clicks on the row root and on the select
 * icon go to the base adapter's child click handling. getSelectList gathers the ids of the beans
 * flagged as selected.
 */
package com.wl.bracelet.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wl.bracelet.R;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class EquipmentListAdapter extends BaseQuickAdapter<DeviceDetailBean,BaseViewHolder> {
    /**
     * Selection mode for the whole list; setSelected redraws every row.
     */
    Boolean isSelected = false;

    /**
     * Adapter position that gets the current-device label; -1 labels no row.
     */
    int currentDevice = -1;

    public EquipmentListAdapter(List<DeviceDetailBean> data) {
        super(R.layout.adapter_item_equipment, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceDetailBean item) {

        // setGone shows the view when passed true, so the select button is visible only in
        // selection mode.
        holder.setGone(R.id.ib_item_select,isSelected);
        // Icons are updated only in selection mode, because outside it the button is hidden.
        if (getSelected()){
            if(item.getIsSelected()){
                holder.setBackgroundRes(R.id.ib_item_select,R.drawable.icon_done_orange);
            }else{
                holder.setBackgroundRes(R.id.ib_item_select,R.drawable.shape_hollow_circle);
            }
        }
        holder.addOnClickListener(R.id.ll_adapter_item_reminder_root);
        holder.addOnClickListener(R.id.ib_item_select);

        // The label is matched by position, not by bean, so after rows are inserted or removed it
        // stays at the stored index until setCurrentDevice is called again.
        if (currentDevice == holder.getAdapterPosition()){
            holder.setText(R.id.tv_more,R.string.current_device);
        }else {
            holder.setText(R.id.tv_more,"");
        }

        holder.setText(R.id.tv_model,item.getEquipmentName());
    }


    public void setCurrentDevice(int currentDevice) {
        this.currentDevice = currentDevice;
        notifyDataSetChanged();
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
        notifyDataSetChanged();
    }

    public List<String> getSelectList(){
        List<String> list = new ArrayList<>();
        for (DeviceDetailBean bean:getData()) {
            // Ids are returned as strings in list order.
            if (bean.getIsSelected()) list.add(bean.getId()+"");
        }
        return list;
    }
}
