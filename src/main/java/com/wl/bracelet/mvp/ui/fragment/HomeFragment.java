/*
 * Home screen for the current device. initData shows the device stored under
 * AppConstant.User.EQUIPMENT, then waits for the pager's first layout before asking the presenter
 * for the bound devices and user info. bindDeviceListSuccess keeps the stored device if it is
 * still in the list, otherwise picks the first one or none. It saves that choice and posts
 * RefreshManagerEvent, which this fragment's onDeviceChanged receives to reload the name, battery
 * and online state. The device picker dialog takes the same select path, and a RefreshEvent of
 * type BIND_DEVICE_LIST requests a fresh list.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerHomeComponent;
import com.wl.bracelet.mvp.contract.HomeContract;
import com.wl.bracelet.mvp.model.entity.device.BatteryBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.device.StateBean;
import com.wl.bracelet.mvp.model.entity.user.MessageCountBean;
import com.wl.bracelet.mvp.model.entity.user.UserInfoBean;
import com.wl.bracelet.mvp.model.event.RefreshEvent;
import com.wl.bracelet.mvp.model.event.RefreshManagerEvent;
import com.wl.bracelet.mvp.model.event.UnReadCountEvent;
import com.wl.bracelet.mvp.presenter.HomePresenter;
import com.wl.bracelet.mvp.ui.activity.NotificationActivity;
import com.wl.bracelet.mvp.ui.activity.VoiceMessageActivity;
import com.wl.bracelet.mvp.ui.adapter.FunPageAdapter;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：当前设备（电量、在线状态，可在已绑定设备间切换），消息通知与语音消息入口，两页功能
 */
public class HomeFragment extends BaseSupportFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.vp_fun)
    ViewPager vpFun;

    /**
     * Bound devices from the last successful list request. It starts empty, so the picker reports
     * no device until the list arrives. bindDeviceListSuccess replaces it with the received list.
     */
    private List<DeviceDetailBean> devices = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        vpFun.setAdapter(new FunPageAdapter(getChildFragmentManager()));
        // Shows the stored device at once, before the list request confirms it is still bound.
        showCurrentDevice();
        // 功能页在首次布局时建好，之后再取设备列表，使其收到当前设备的变化
        vpFun.post(() -> {
            if (mPresenter != null) {
                mPresenter.bindDeviceList();
                mPresenter.getUserInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从报警消息等页面返回时刷新角标（同样待功能页建好后再取）
        vpFun.post(() -> {
            if (mPresenter != null) {
                mPresenter.getUnreadCount();
            }
        });
    }

    @OnClick({R.id.tv_device_name, R.id.tv_notification, R.id.tv_voice_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_device_name:
                chooseDevice();
                break;
            case R.id.tv_notification:
                mPresenter.startActivity(NotificationActivity.class);
                break;
            case R.id.tv_voice_message:
                // Voice messages need a current device. This checks the stored entity, not the
                // devices list, so a saved device is enough even before the list loads.
                if (SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT) == null) {
                    showMessage(getString(R.string.no_device));
                    return;
                }
                mPresenter.startActivity(VoiceMessageActivity.class);
                break;
            default:
                break;
        }
    }

    private void chooseDevice() {
        if (devices.isEmpty()) {
            showMessage(getString(R.string.no_device));
            return;
        }
        // Dialog items follow the order of devices, so which maps straight back to
        // devices.get(which). For example, with three devices, tapping the second item selects
        // devices.get(1).
        String[] names = new String[devices.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = devices.get(i).getEquipmentName();
        }
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.current_device)
                .setItems(names, (dialog, which) -> select(devices.get(which)))
                .show();
    }

    /**
     * 保存为当前设备并通知各页面
     */
    private void select(DeviceDetailBean device) {
        // A null device, from an empty list, removes the stored entry so that pages reading it see
        // no current device.
        if (device == null) {
            SpUtils.remove(mContext, AppConstant.User.EQUIPMENT);
        } else {
            SpUtils.saveSerializableEntity(mContext, AppConstant.User.EQUIPMENT, device);
        }
        // Posted in both branches, so onDeviceChanged reloads the header from whatever is now
        // stored.
        EventBusManager.getInstance().post(new RefreshManagerEvent());
    }

    private void showCurrentDevice() {
        DeviceDetailBean device = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        // Battery and online texts are cleared first. This way a previous device's values never
        // remain while new requests are pending or when no device is stored.
        tvBattery.setText("");
        tvOnline.setText("");
        if (device == null) {
            tvDeviceName.setText(R.string.no_device);
            return;
        }
        tvDeviceName.setText(device.getEquipmentName());
        if (mPresenter != null) {
            // The id is sent as a string to getBattery but unchanged to isOnLine.
            mPresenter.getBattery(device.getId() + "");
            mPresenter.isOnLine(device.getId());
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onDeviceChanged(RefreshManagerEvent event) {
        // Skips the reload when the views are not bound, since showCurrentDevice writes to them.
        if (tvDeviceName != null) {
            showCurrentDevice();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        if (AppConstant.Refresh.BIND_DEVICE_LIST.equals(event.getType()) && mPresenter != null) {
            mPresenter.bindDeviceList();
        }
    }

    @Override
    public void bindDeviceListSuccess(List<DeviceDetailBean> deviceBeans) {
        // A null list is treated as empty.
        devices = deviceBeans == null ? new ArrayList<>() : deviceBeans;
        DeviceDetailBean saved = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        // The first device is the default, and the loop swaps in the one whose id equals the
        // stored device's id. For example, stored id 7 with ids [3, 7, 9] selects 7. If 7 is no
        // longer bound, 3 is selected. An empty list selects null.
        DeviceDetailBean current = devices.isEmpty() ? null : devices.get(0);
        for (DeviceDetailBean device : devices) {
            if (saved != null && device.getId().equals(saved.getId())) {
                current = device;
            }
        }
        // select always runs, so every fresh list replaces the stored copy with the list's object
        // and refreshes the header.
        select(current);
    }

    @Override
    public void bindDeviceListFailed(String message) {
        showMessage(message);
    }

    @Override
    public void getBatterySuccess(String message, BatteryBean battery) {
        if (battery != null && battery.getElectricity() != null) {
            // Updates only when an electricity value is present; otherwise the text cleared in
            // showCurrentDevice stays empty.
            tvBattery.setText(getString(R.string.battery_level, battery.getElectricity()));
        }
    }

    @Override
    public void getBatteryFailed(String message) {
        tvBattery.setText("");
    }

    @Override
    public void isOnLine(String message, StateBean state) {
        if (state != null) {
            // Status "0" shows offline; any other value, null included, shows online.
            tvOnline.setText("0".equals(state.getStatus()) ? R.string.offline : R.string.online);
        }
    }

    @Override
    public void getUserInfoSuccess(String message, UserInfoBean user) {
        if (user != null) {
            // Caches the user, then posts the bean itself on the event bus for other subscribers.
            SpUtils.saveSerializableEntity(mContext, AppConstant.User.USER_INFO, user);
            EventBusManager.getInstance().post(user);
        }
    }

    @Override
    public void getUnreadCount(String message, MessageCountBean messageCountBean) {
        // Posts even when messageCountBean is null, so subscribers always get an event after each
        // unread-count response.
        EventBusManager.getInstance().post(new UnReadCountEvent(messageCountBean));
    }
}
