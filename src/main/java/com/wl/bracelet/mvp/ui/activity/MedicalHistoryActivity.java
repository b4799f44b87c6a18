/*
 * Lists the weekly health reports for the device cached in shared preferences. initData sets up an
 * empty list and, when a device is cached, asks the presenter for that device's reports.
 * getHealthWeekSuccess replaces the list and shows a notice when nothing came back, and
 * getHealthWeekFailed shows the server message.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerMedicalHistoryComponent;
import com.wl.bracelet.mvp.contract.MedicalHistoryContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.HealthWeekBean;
import com.wl.bracelet.mvp.presenter.MedicalHistoryPresenter;
import com.wl.bracelet.mvp.ui.adapter.MedicalHistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 历史记录：当前设备的每周健康报告卡片
 */
public class MedicalHistoryActivity extends BaseSupportActivity<MedicalHistoryPresenter> implements MedicalHistoryContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    MedicalHistoryListAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMedicalHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_medical_history;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starting from an empty list means no rows appear until the presenter answers.
        adapter = new MedicalHistoryListAdapter(new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // The device is the one last stored under EQUIPMENT; with none stored, no request is made
        // and the list stays empty with no message.
        DeviceDetailBean bean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        if (bean != null)
            mPresenter.getHealthWeek(bean.getId() + "");
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }

    @Override
    public void getHealthWeekSuccess(String message, List<HealthWeekBean> healthWeek) {
        // Data is replaced, not appended, so each response fully defines the list.
        adapter.setNewData(healthWeek);
        // Null and empty lists both count as no reports, so either one shows
        // medical_history_empty.
        if (healthWeek == null || healthWeek.isEmpty())
            showMessage(R.string.medical_history_empty);
    }

    @Override
    public void getHealthWeekFailed(String message) {
        showMessage(message);
    }
}
