/*
 * Lets the user call the device in two ways. The call button reveals a choice panel. Mute monitor
 * asks the presenter to send a silent-monitor request for the device id. Two-way call opens the
 * phone dialer with the device's mobile number. The device comes from the intent extra
 * "alarm_equipment", or else from the entity stored under "equipment". llChoices and
 * deviceDetailBean are only set in initData. The presenter answers through silentMonitorSuccess or
 * silentMonitorFailed, and only success hides the panel.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerVoiceComponent;
import com.wl.bracelet.mvp.contract.VoiceContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.presenter.VoicePresenter;

/**
 * 语音通话：点通话按钮弹出选项——静音监听（手表悄悄回拨监护人）、双向通话（拨打手表号码）、取消
 */
public class VoiceActivity extends BaseSupportActivity<VoicePresenter> implements VoiceContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_voice_call)
    ImageView ivVoiceCall;
    @BindView(R.id.iv_mute_monitor)
    ImageView ivMuteMonitor;
    @BindView(R.id.iv_two_way_call)
    ImageView ivTwoWayCall;
    @BindView(R.id.iv_voice_call_cancel)
    ImageView ivVoiceCallCancel;
    @BindView(R.id.rv_grid)
    RecyclerView rvGrid;

    /**
     * Choice panel, looked up by id in initData rather than bound. The call button shows it.
     * Cancel, a successful silent-monitor request or the two-way option hide it.
     */
    private View llChoices;
    /**
     * Device that both call options act on. It stays null when neither the intent nor the stored
     * entity supplies one, and then both options do nothing.
     */
    private DeviceDetailBean deviceDetailBean;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerVoiceComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_voice;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.voice_calls);
        llChoices = findViewById(R.id.ll_choices);
        // 从安全守护带来的设备优先，否则用当前设备
        deviceDetailBean = (DeviceDetailBean) getIntent().getSerializableExtra("alarm_equipment");
        if (deviceDetailBean == null) {
            deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_voice_call, R.id.iv_mute_monitor, R.id.iv_two_way_call, R.id.iv_voice_call_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_voice_call:
                llChoices.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_voice_call_cancel:
                llChoices.setVisibility(View.GONE);
                break;
            case R.id.iv_mute_monitor:
                if (mPresenter != null && deviceDetailBean != null) {
                    // The panel stays open while the request runs and is only hidden once the
                    // presenter reports success.
                    mPresenter.silentMonitor(deviceDetailBean.getId() + "");
                }
                break;
            case R.id.iv_two_way_call:
                if (deviceDetailBean != null) {
                    llChoices.setVisibility(View.GONE);
                    // ACTION_DIAL only opens the dialer with "tel:" plus the device's mobile
                    // number filled in, and the user still places the call. Because of this, no
                    // call permission is involved.
                    launchActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + deviceDetailBean.getMobile())));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void silentMonitorSuccess(String message) {
        llChoices.setVisibility(View.GONE);
        showMessage(R.string.toast_silent_monitor_sent);
    }

    @Override
    public void silentMonitorFailed(String message) {
        // On failure the presenter's message is shown and the choice panel stays visible.
        showMessage(message);
    }
}
