/*
 * Screen where the user types a device code and asks the presenter to bind it. On success it
 * closes and on failure it shows the server message. Dependencies are injected by the Dagger
 * component with this activity as the view, and initData has nothing to load.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerAddDeviceComponent;
import com.wl.bracelet.mvp.contract.AddDeviceContract;
import com.wl.bracelet.mvp.presenter.AddDevicePresenter;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 添加设备：输入设备号绑定，成功后填写被监护人资料
 */
public class AddDeviceActivity extends BaseSupportActivity<AddDevicePresenter> implements AddDeviceContract.View {

    @BindView(R.id.et_code)
    EditText etCode;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.iv_back, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.btn_bind:
                // Input is trimmed first, so a code of only spaces counts as empty and shows the
                // not-empty toast.
                String code = etCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showMessage(R.string.toast_device_code_not_empty);
                } else if (mPresenter != null) {
                    mPresenter.bindDevice(code);
                }
                break;
        }
    }

    @Override
    public void addBindDeviceSuccess(String msg, String code) {
        killMyself();
    }

    @Override
    public void addBindDeviceFailed(String msg) {
        showMessage(msg);
    }
}
