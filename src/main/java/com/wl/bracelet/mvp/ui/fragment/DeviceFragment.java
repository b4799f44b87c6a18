/*
 * Device menu screen whose only behavior is routing taps. Four rows (add device, device manager,
 * monitoring and alarm config) each open a different activity through the presenter. Taps that
 * come too soon after the previous one are ignored. The data and lifecycle hooks here do nothing.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.vondear.rxtool.RxTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.di.component.DaggerDeviceComponent;
import com.wl.bracelet.mvp.contract.DeviceContract;
import com.wl.bracelet.mvp.presenter.DevicePresenter;
import com.wl.bracelet.mvp.ui.activity.AddDeviceActivity;
import com.wl.bracelet.mvp.ui.activity.AlarmConfigRuleActivity;
import com.wl.bracelet.mvp.ui.activity.EquipmentManagementActivity;
import com.wl.bracelet.mvp.ui.activity.MonitorActivity;

/**
 * 设备菜单Fragment
 */
public class DeviceFragment extends BaseSupportFragment<DevicePresenter> implements DeviceContract.View {

    @BindView(R.id.rl_add_device)
    RelativeLayout rlAddDevice;
    @BindView(R.id.rl_device_manager)
    RelativeLayout rlDeviceManager;
    @BindView(R.id.rl_device_monitoring)
    RelativeLayout rlDeviceMonitoring;

    public static DeviceFragment newInstance() {
        return new DeviceFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects the
        // presenter into this fragment.
        DaggerDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_device, container, false);
    }

    /**
     * No setup is needed beyond the layout and the click bindings.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.rl_add_device, R.id.rl_device_manager, R.id.rl_device_monitoring, R.id.rl_alarm_config})
    public void onViewClicked(View view) {
        // A tap that RxTool.isFastClick reports as too soon after the previous one, measured
        // against AppConstant.MIN_DELAY_TIME, is dropped. A quick double tap therefore opens the
        // screen only once.
        if (RxTool.isFastClick(AppConstant.MIN_DELAY_TIME)) {
            return;
        }
        Class cls = null;
        // rl_alarm_config is listed in @OnClick and handled here, though no field is bound to it.
        // An id outside the four cases leaves cls null.
        switch (view.getId()) {
            case R.id.rl_add_device:
                cls = AddDeviceActivity.class;
                break;
            case R.id.rl_device_manager:
                cls = EquipmentManagementActivity.class;
                break;
            case R.id.rl_device_monitoring:
                cls = MonitorActivity.class;
                break;
            case R.id.rl_alarm_config:
                cls = AlarmConfigRuleActivity.class;
                break;
        }
        // Nothing starts when the presenter has not been injected or no case matched.
        if (mPresenter != null && cls != null) {
            mPresenter.startActivity(cls);
        }
    }

}
