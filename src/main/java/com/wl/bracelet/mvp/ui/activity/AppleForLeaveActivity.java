/*
 * Leave-request form. On setup it fills the student name from the device saved in SpUtils under
 * AppConstant.User.EQUIPMENT, then hands every bound input view to an AppleForLeaveUiHelper that
 * is built with default start and end times. Clicks on the time rows go to the helper's pickers.
 * Submit asks the helper for an AddLeaveBean and passes it to the presenter's addLeave, which
 * answers through addLeaveSuccess or addLeaveFailed. uiHelper is assigned only in initData, and
 * every click path except back reads it, so initData must run before any click is handled.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerAppleForLeaveComponent;
import com.wl.bracelet.mvp.contract.AppleForLeaveContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.student.AddLeaveBean;
import com.wl.bracelet.mvp.presenter.AppleForLeavePresenter;
import com.wl.bracelet.mvp.ui.helper.AppleForLeaveUiHelper;

/**
 * 申请请假：当前设备的学生，开始、结束时间，天数，家长姓名、联系方式与事由
 */
public class AppleForLeaveActivity extends BaseSupportActivity<AppleForLeavePresenter> implements AppleForLeaveContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.iv_start_time)
    ImageView ivStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.et_leave_days)
    EditText etLeaveDays;
    @BindView(R.id.et_parent_name)
    EditText etParentName;
    @BindView(R.id.et_parent_contact)
    EditText etParentContact;
    @BindView(R.id.et_leave_reason)
    EditText etLeaveReason;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Built once in initData. It holds the form views and the chosen times, and it is the only
     * source of the AddLeaveBean that gets submitted.
     */
    private AppleForLeaveUiHelper uiHelper;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAppleForLeaveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_apple_for_leave;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.apple_for_leave);
        // If no device was saved, the name field keeps the layout's text. The cast expects
        // whatever was saved under this key to be a DeviceDetailBean.
        DeviceDetailBean device = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        if (device != null) {
            etName.setText(device.getName());
        }
        // setDefaultStartTime and setDefaultEndTime are called on the builder before build, so
        // both time fields already have values before the user picks anything.
        uiHelper = AppleForLeaveUiHelper.AppleForLeaveUiHelperBuilder.anAppleForLeaveUiHelper(mContext)
                .withEtName(etName)
                .withTvStartTime(tvStartTime)
                .withIvStartTime(ivStartTime)
                .withTvEndTime(tvEndTime)
                .withIvEndTime(ivEndTime)
                .withEtLeaveDays(etLeaveDays)
                .withEtParentName(etParentName)
                .withEtParentContact(etParentContact)
                .withEtLeaveReason(etLeaveReason)
                .withBtnSubmit(btnSubmit)
                .setDefaultStartTime()
                .setDefaultEndTime()
                .build();
    }

    @OnClick({R.id.iv_back, R.id.ll_start_time, R.id.ll_end_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_start_time:
                uiHelper.showChoiceStartTime();
                break;
            case R.id.ll_end_time:
                uiHelper.showChoiceEndTime();
                break;
            case R.id.btn_submit:
                // If the helper returns a null bean, nothing is sent. The presenter check skips
                // the request when no presenter was injected.
                AddLeaveBean bean = uiHelper.getData();
                if (bean != null && mPresenter != null) {
                    mPresenter.addLeave(bean);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void addLeaveSuccess(String msg) {
        // On success the server's msg is replaced by a fixed string and the screen closes. On
        // failure the server's msg is shown as is and the form stays open for another try.
        showMessage(R.string.toast_leave_submitted);
        killMyself();
    }

    @Override
    public void addLeaveFailed(String msg) {
        showMessage(msg);
    }
}
