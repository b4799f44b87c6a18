/*
 * Displays one device's details. The equipment id arrives as a string extra, any copy already held
 * by DeviceManager is shown at once, and the presenter then fetches the current record from the
 * server. Both paths go through show, which writes the same six text views, so a successful
 * response overwrites the cached values. A failure only shows the message and leaves the cached
 * values on screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.di.component.DaggerModifyEquipmentComponent;
import com.wl.bracelet.mvp.contract.ModifyEquipmentContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.presenter.ModifyEquipmentPresenter;
import com.wl.bracelet.mvp.ui.helper.DeviceManager;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 设备详情：收到 equipment_id，先显示设备列表中的数据，再显示服务器的最新数据
 */
public class ModifyEquipmentActivity extends BaseSupportActivity<ModifyEquipmentPresenter> implements ModifyEquipmentContract.View {

    @BindView(R.id.tv_equipment_name)
    TextView tvEquipmentName;
    @BindView(R.id.tv_equipment_no)
    TextView tvEquipmentNo;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerModifyEquipmentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_modify_equipment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String id = getIntent().getStringExtra(AppConstant.Intent.EQUIPMENT_ID);
        // Without an id nothing is shown or requested, and the labels keep their layout text.
        if (id == null) {
            return;
        }
        // The extra must be a decimal integer string, because the cache lookup takes an int while
        // the request takes the string itself.
        DeviceDetailBean known = DeviceManager.getInstance().getDeviceBean(Integer.parseInt(id));
        if (known != null) {
            show(known);
        }
        // The request runs even when the cache had the device, so on success the screen always
        // ends up showing server data.
        if (mPresenter != null) {
            mPresenter.getEquipmentDetail(id);
        }
    }

    private void show(DeviceDetailBean device) {
        tvEquipmentName.setText(device.getEquipmentName());
        tvEquipmentNo.setText(device.getEquipmentNo());
        tvTypeName.setText(device.getTypeName());
        tvName.setText(device.getName());
        tvMobile.setText(device.getMobile());
        tvCreateTime.setText(device.getCreateTime());
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void getEquipmentDetailSuccess(String message, DeviceDetailBean device) {
        show(device);
    }

    @Override
    public void getEquipmentDetailFailed(String message) {
        showMessage(message);
    }
}
