/*
 * Shows the second page of device functions: two rows that open screens and one that asks to shut
 * the bound device down remotely. Every tap first reads the stored device under "equipment" and
 * stops with a prompt when none is stored. The shutdown row opens a confirm dialog, and confirming
 * asks the presenter to shut the device down by id. The presenter answers through
 * remoteShutdownSuccess or remoteShutdownFailed, which both show its message. A
 * RefreshManagerEvent handler shows or hides the reminder and report rows by the device's type
 * code.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.DialogUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerFun2Component;
import com.wl.bracelet.mvp.contract.Fun2Contract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.event.RefreshManagerEvent;
import com.wl.bracelet.mvp.presenter.Fun2Presenter;
import com.wl.bracelet.mvp.ui.activity.MedicalReportActivity;
import com.wl.bracelet.mvp.ui.activity.SmartReminderActivity;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class Fun2Fragment extends BaseSupportFragment<Fun2Presenter> implements Fun2Contract.View {

    public static Fun2Fragment newInstance() {
        return new Fun2Fragment();
    }

    @BindView(R.id.ll_smart_reminder1)
    LinearLayout llSmartReminder;
    @BindView(R.id.ll_medical_report)
    LinearLayout llMedicalReport;
    @BindView(R.id.ll_remote_shutdown)
    LinearLayout llRemoteShutdown;
    /**
     * Written only by refreshTvManager; the click paths read storage directly instead of this
     * field.
     */
    private DeviceDetailBean bean;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFun2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fun2, container, false);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshTvManager(RefreshManagerEvent event) {
        // OLD and KID show both rows, and KID_POS hides both. Any other type code, or no stored
        // device, leaves them as they were, and the shutdown row is never changed here.
        bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        if (bean != null) {
            String typeCode = bean.getTypeCode();
            if (AppConstant.User.OLD.equals(typeCode)) {
                llSmartReminder.setVisibility(View.VISIBLE);
                llMedicalReport.setVisibility(View.VISIBLE);
            } else if (AppConstant.User.KID.equals(typeCode)) {
                llSmartReminder.setVisibility(View.VISIBLE);
                llMedicalReport.setVisibility(View.VISIBLE);
            } else if (AppConstant.User.KID_POS.equals(typeCode)) {
                llSmartReminder.setVisibility(View.GONE);
                llMedicalReport.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.ll_smart_reminder1, R.id.ll_medical_report, R.id.ll_remote_shutdown})
    public void onViewClicked(View view) {
        // Checked on every tap, so while no device is bound each row only shows a prompt.
        Object equipment = SpUtils.getSerializableEntity(mContext, "equipment");
        if (equipment == null) {
            showMessage("无绑定设备，请先绑定");
            return;
        }
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_smart_reminder1:
                intent.setClass(mContext, SmartReminderActivity.class);
                mPresenter.startActivity(intent);
                break;
            case R.id.ll_medical_report:
                intent.setClass(mContext, MedicalReportActivity.class);
                mPresenter.startActivity(intent);
                break;
            // This row starts no screen. It only opens the confirm dialog, and the request itself
            // is sent from the dialog's confirm button.
            case R.id.ll_remote_shutdown:
                remoteShutdown();
                break;
            default:
                break;
        }
    }

    private void remoteShutdown() {
        // Reuses the delete-reminder confirm layout, replacing its image, title and confirm label
        // for shutdown.
        DialogUtils deleteReminderDialog = new DialogUtils(mContext, R.layout.dialog_confirm_delete_reminder);
        ImageView ivImg = deleteReminderDialog.findViewById(R.id.iv_img);
        ivImg.setImageResource(R.drawable.ic_cancellation);
        TextView tvTitle = deleteReminderDialog.findViewById(R.id.tv_title);
        tvTitle.setText("确定关机");
        TextView tvCancel = deleteReminderDialog.findViewById(R.id.tv_cancel);
        TextView tvDelete = deleteReminderDialog.findViewById(R.id.tv_delete);
        tvDelete.setText("确定");
        deleteReminderDialog.setmWidth(256);
        deleteReminderDialog.setmHeight(189);
        deleteReminderDialog.show();
        // Both buttons close the dialog; only the confirm button may send a request.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteReminderDialog.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device is read again at confirm time, so the id sent belongs to the device
                // stored when the user confirms. getId() + "" turns it into decimal text, for
                // example 42 becomes "42". With no device or no presenter no request is made, but
                // the dialog still closes.
                Object equipment = SpUtils.getSerializableEntity(mContext, "equipment");
                if (mPresenter != null && equipment != null)
                    mPresenter.remoteShutdown(((DeviceDetailBean) equipment).getId() + "");
                deleteReminderDialog.dismiss();
            }
        });
    }

    /**
     * Success and failure are handled the same way: the presenter's message is shown unchanged.
     */
    @Override
    public void remoteShutdownSuccess(String message) {
        showMessage(message);
    }

    @Override
    public void remoteShutdownFailed(String message) {
        showMessage(message);
    }
}
