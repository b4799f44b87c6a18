/*
 * Settings screen with three switches: ring and vibrate notice options, and a telephone alarm for
 * the device bean stored under "equipment". Each switch starts from shared preferences. A user
 * change is sent through the presenter, and the preference is written only when the presenter
 * reports success; a failure callback puts the switch back to the saved value. Ring and vibrate
 * are kept as the strings "1" or "0" and are always sent together as a pair, while the alarm is a
 * boolean sent with the device id.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.umeng.message.PushAgent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerSystemSettingComponent;
import com.wl.bracelet.mvp.contract.SystemSettingContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.presenter.SystemSettingPresenter;

import java.util.logging.Logger;

public class SystemSettingActivity extends BaseSupportActivity<SystemSettingPresenter> implements SystemSettingContract.View{
    public static final Logger logger = Logger.getLogger(SystemSettingActivity.class.getSimpleName());

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.switch_bell)
    Switch switchBell;
    @BindView(R.id.switch_shock)
    Switch switchShock;
    @BindView(R.id.switch_telephone_alarm)
    Switch switchTelephoneAlarm;

    /**
     * Current notice flags, "1" for on and "0" for off. They can run ahead of the saved prefs
     * until setNoticeConfigSuccess writes them.
     */
    String vibrate, sound;
    /**
     * Last alarm value sent to the presenter, written to prefs on success. It is set only when a
     * request was actually made.
     */
    boolean isChecked;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSystemSettingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_setting;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PushAgent.getInstance(mContext).setNotificationPlaySound(0);
        tvTitle.setText(R.string.system_setting);
        // Restores the alarm switch before its listener is attached, so the restore sends no
        // request; with nothing saved the switch starts on.
        updateSwitchAlarm();

        vibrate = (String) SpUtils.get(mContext, "shock", "1");
        sound = (String) SpUtils.get(mContext, "bell", "1");
        DeviceDetailBean deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        switchTelephoneAlarm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Without a presenter or a saved device nothing is sent and isChecked keeps its old
            // value, so the switch stays moved but unsaved.
            if (mPresenter != null && deviceDetailBean != null) {
                mPresenter.setAlarmStatus(deviceDetailBean.getId(), isChecked);
                this.isChecked = isChecked;
            }
        });

        switchBell.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Turning the bell off with default prefs gives sound "0" and sends the pair ("1",
            // "0").
            sound = isChecked ? "1" : "0";
            setNoticeConfig();
        });
        // The bell listener is already attached here, so if the saved value differs from the
        // switch's initial state this call sends a notice request. The shock switch below is set
        // before its listener and sends nothing.
        switchBell.setChecked(sound.equals("1"));
        switchShock.setChecked(vibrate.equals("1"));
        switchShock.setOnCheckedChangeListener((buttonView, isChecked) -> {
            vibrate = isChecked ? "1" : "0";
            setNoticeConfig();
        });
    }

    private void updateSwitchAlarm() {
        switchTelephoneAlarm.setChecked((Boolean) SpUtils.get(mContext, "telephone_alarm_switch", true));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            killMyself();
        }
    }

    private void setNoticeConfig() {
        if (mPresenter != null) {
            mPresenter.setNoticeConfig(vibrate, sound);
        }
    }

    @Override
    public void setAlarmStatusSuccess(String message) {
        showMessage(message);
        // Persists the value recorded when the request was sent, not the switch's current state.
        SpUtils.put(mContext, "telephone_alarm_switch", isChecked);
    }

    @Override
    public void setAlarmStatusFailed(String message) {
        showMessage(message);
        // Reverting the switch fires its listener again if the state changes, which sends the
        // restored value to the presenter.
        updateSwitchAlarm();
    }

    @Override
    public void setNoticeConfigSuccess(String message) {
        logger.info(message);

        // Both flags are written together, matching the pair that was sent.
        SpUtils.put(mContext, "bell", sound);
        SpUtils.put(mContext, "shock", vibrate);
    }

    @Override
    public void setNoticeConfigFailed(String message) {
        showMessage(message);
        // Reloads the fields and switches from the saved prefs. A listener fires again on a change
        // and sends the saved pair.
        vibrate = (String) SpUtils.get(mContext, "shock", "1");
        sound = (String) SpUtils.get(mContext, "bell", "1");
        switchBell.setChecked(sound.equals("1"));
        switchShock.setChecked(vibrate.equals("1"));
    }
}
