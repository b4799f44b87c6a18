/*
 * Screen for adding a guardian, with name and phone, to the current device, which it reads from
 * preferences at tap time. Back closes the screen. Save checks the name first, then the phone, and
 * only then calls the presenter with the device id as text. On success the screen closes, and on
 * failure it shows the server message.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerAddMonitorComponent;
import com.wl.bracelet.mvp.contract.AddMonitorContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.presenter.AddMonitorPresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加监护人：为当前设备添加一个监护人（姓名、手机号）
 */
public class AddMonitorActivity extends BaseSupportActivity<AddMonitorPresenter> implements AddMonitorContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddMonitorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_monitor;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.add_monitor);
    }

    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        // Only back is matched by id; any other bound click, which here is save, goes on to the
        // form handling below.
        if (view.getId() == R.id.iv_back) {
            killMyself();
            return;
        }
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Read on every save tap, so the device chosen most recently elsewhere is used.
        DeviceDetailBean device = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        // Name is checked before phone, so with both empty only the name toast shows; input of
        // only spaces counts as empty after trimming.
        if (TextUtils.isEmpty(name)) {
            showMessage(R.string.toast_name_not_empty);
        } else if (TextUtils.isEmpty(phone)) {
            showMessage(R.string.toast_phone_not_empty);
        } else if (mPresenter != null && device != null) {
            // The id is turned into text by concatenation, e.g. device id 7 is sent as "7".
            mPresenter.addMonitor(device.getId() + "", name, phone);
        }
    }

    @Override
    public void modifyMonitorSuccess(String msg) {
        killMyself();
    }

    @Override
    public void modifyMonitorFailed(String msg) {
        showMessage(msg);
    }
}
