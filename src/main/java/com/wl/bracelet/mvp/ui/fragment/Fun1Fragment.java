/*
 * Shows the first page of device function rows and opens the matching screen when one is tapped.
 * The bound device is read from stored preferences under the key "equipment" each time it is
 * needed. Its type code decides which rows are visible, first in initData and again whenever a
 * RefreshManagerEvent arrives. initData registers the fragment on the event bus and onDestroy
 * unregisters it, so both subscriber methods run only between those two calls. With no stored
 * device every tap shows a prompt instead of navigating, and an UnReadCountEvent drives the SOS
 * badge.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerFun1Component;
import com.wl.bracelet.mvp.contract.Fun1Contract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.event.RefreshManagerEvent;
import com.wl.bracelet.mvp.model.event.UnReadCountEvent;
import com.wl.bracelet.mvp.presenter.Fun1Presenter;
import com.wl.bracelet.mvp.ui.activity.AlarmMessageActivity;
import com.wl.bracelet.mvp.ui.activity.ChildManagementActivity;
import com.wl.bracelet.mvp.ui.activity.HealthActivity;
import com.wl.bracelet.mvp.ui.activity.SecurityGuardActivity;
import com.wl.bracelet.mvp.ui.activity.SmartReminderActivity;

import java.util.logging.Logger;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class Fun1Fragment extends BaseSupportFragment<Fun1Presenter> implements Fun1Contract.View {
    private static Logger logger = Logger.getLogger("Fun1Fragment");

    public static Fun1Fragment newInstance() {
        return new Fun1Fragment();
    }

    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.ll_security_guard)
    LinearLayout llSecurityGuard;
    @BindView(R.id.ll_child_management)
    LinearLayout llChildManagement;
    @BindView(R.id.ll_alarm_message)
    FrameLayout llAlarmMessage;
    @BindView(R.id.ll_smart_reminder)
    LinearLayout llSmartReminder;
    @BindView(R.id.tv_manager)
    TextView mTvManager;
    /**
     * Holds the device last read from storage by initData or refreshTvManager. onViewClicked takes
     * the type code it passes to the child-management screen from here, not from storage.
     */
    DeviceDetailBean bean;

    /**
     * Builds the Dagger component for this fragment as the view and injects the presenter through
     * the members injector.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFun1Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fun1, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);
        bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        if (bean != null) {
            String typeCode = bean.getTypeCode();
            if (AppConstant.User.KID_POS.equals(typeCode)) {
                llHealth.setVisibility(View.GONE);
            }
        }
        mTvManager.setText("家人管理");
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshTvManager(RefreshManagerEvent event) {
        // Re-reads storage instead of using the event's contents. OLD and KID show health and hide
        // smart reminder, and KID_POS does the reverse. Any other code, or no stored device,
        // leaves both rows as they were, though the label is still reset.
        bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        if (bean != null) {
            String typeCode = bean.getTypeCode();
            if (AppConstant.User.OLD.equals(typeCode)) {
                llHealth.setVisibility(View.VISIBLE);
                llSmartReminder.setVisibility(View.GONE);
            } else if (AppConstant.User.KID.equals(typeCode)) {
                llHealth.setVisibility(View.VISIBLE);
                llSmartReminder.setVisibility(View.GONE);
            } else if (AppConstant.User.KID_POS.equals(typeCode)) {
                llHealth.setVisibility(View.GONE);
                llSmartReminder.setVisibility(View.VISIBLE);
            }
        }
        mTvManager.setText("家人管理");
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * The stored device is checked on each tap, so the rows stay visible while no device is bound
     * but only show a prompt.
     */
    @OnClick({R.id.ll_health, R.id.ll_security_guard, R.id.ll_child_management, R.id.ll_alarm_message, R.id.ll_smart_reminder})
    public void onViewClicked(View view) {
        Object equipment = SpUtils.getSerializableEntity(mContext, "equipment");
        if (equipment == null) {
            showMessage("无绑定设备，请先绑定");
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_health:
                intent.setClass(mContext, HealthActivity.class);
                break;
            case R.id.ll_security_guard:
                intent.setClass(mContext, SecurityGuardActivity.class);
                break;
            case R.id.ll_child_management:
                // The "type" extra is added only when bean was filled earlier; otherwise the
                // child-management screen starts with no extra.
                if (bean != null) {
                    intent.putExtra("type", bean.getTypeCode());
                }
                intent.setClass(mContext, ChildManagementActivity.class);
                break;
            case R.id.ll_alarm_message:
                intent.setClass(mContext, AlarmMessageActivity.class);
                break;
            case R.id.ll_smart_reminder:
                intent.setClass(mContext, SmartReminderActivity.class);
                break;
            // Only the five ids listed in @OnClick are bound to this method, so the binding never
            // sends another id here.
            default:
                break;
        }
        // The presenter performs the start; when no presenter was injected, the tap has no effect.
        if (mPresenter != null)
            mPresenter.startActivity(intent);
    }

    public void refreshTvManager(String name) {
        mTvManager.setText("家人管理");
    }

    @BindView(R.id.tv_message)
    TextView mTvBadge;

    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshUnReadSosMessage(UnReadCountEvent event) {
        if (event != null && event.getMessageCountBean() != null && event.getMessageCountBean().getSosCount() != null && mTvBadge != null) {
            Integer sosCount = event.getMessageCountBean().getSosCount();
            // The badge is capped at two digits and hidden at zero. For example, 150 shows "99", 5
            // shows "5" and 0 hides it. Setting VISIBLE before the zero check makes a badge hidden
            // by an earlier event reappear for a nonzero count.
            if (sosCount > 99)
                sosCount = 99;
            mTvBadge.setVisibility(View.VISIBLE);
            mTvBadge.setText(sosCount + "");
            if (sosCount == 0)
                mTvBadge.setVisibility(View.INVISIBLE);
        } else if (mTvBadge != null) {
            // Hidden when the event, its count bean or the SOS count is missing. Once the view is
            // gone (mTvBadge unbound) the event is dropped.
            mTvBadge.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Pairs with the register call in initData, so events stop reaching this fragment once it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }
}
