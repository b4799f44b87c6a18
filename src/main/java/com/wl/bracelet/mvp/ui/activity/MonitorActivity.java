/*
 * Lists the monitor entries for the device stored under "equipment" and lets the user add, edit or
 * delete them. getMonitorListData reads that device from SpUtils and asks MonitorPresenter for its
 * list. The reply in getMonitorListDataSuccess replaces the adapter data and enables the add
 * button only below six entries. The list is loaded from initData, from every onResume so that
 * changes made in AddMonitorActivity or EditMonitorActivity show on return, and after a successful
 * delete. A child click opens a confirm dialog whose delete button calls onDeleteMonitor with the
 * device id and the entry id.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.DialogUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerMonitorComponent;
import com.wl.bracelet.mvp.contract.MonitorContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.MonitorBean;
import com.wl.bracelet.mvp.presenter.MonitorPresenter;
import com.wl.bracelet.mvp.ui.adapter.MonitorListAdapter;

import java.util.List;

/**
 * @das 监护人列表页
 */
public class MonitorActivity extends BaseSupportActivity<MonitorPresenter> implements MonitorContract.View {

    @BindView(R.id.iv_back)
    ImageView  ivBack;
    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.recycler_sos_phone_number)
    RecyclerView recyclerSosPhoneNumber;
    @BindView(R.id.btn_add_monitor)
    Button     btnAddMonitor;

    /**
     * Starts with no data and is refilled wholesale by setNewData on each reply.
     */
    MonitorListAdapter adapter;

    /**
     * Reloaded from storage on every list request; the delete dialog uses whatever the last load
     * read.
     */
    DeviceDetailBean deviceDetailBean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonitorComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_monitor;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.monitor);
        initRecyclerView();
        getMonitorListData();
    }

    private void getMonitorListData(){
        // If nothing is stored, the bean is null and no request is made, leaving the list as it
        // was.
        deviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext,"equipment");
        if(mPresenter != null && deviceDetailBean != null){
            mPresenter.getMonitorListData(deviceDetailBean.getId()+"");
        }
    }

    private void initRecyclerView() {
        //初始化RecyclerView
        adapter = new MonitorListAdapter(null);
        recyclerSosPhoneNumber.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerSosPhoneNumber.setAdapter(adapter);

        //items点击事件
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position indexes the adapter's current data, so the tapped MonitorBean travels
            // to the edit screen under "edit_monitor".
            MonitorBean monitorBean = (MonitorBean) adapter1.getData().get(position);

            Intent intent = new Intent(this,EditMonitorActivity.class);
            intent.putExtra("edit_monitor",monitorBean);

            ArmsUtils.startActivity(intent);
        });

        //删除按钮点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MonitorBean monitorBean = (MonitorBean) adapter.getData().get(position);

                // The entry id is passed as a string, built by appending it to an empty string.
                showDeleteDialog(monitorBean.getId()+"");

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_add_monitor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;

            case R.id.btn_add_monitor:
                // No result is awaited; onResume reloads the list when this screen returns.
                startActivity(new Intent(mContext,AddMonitorActivity.class));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        getMonitorListData();

    }

    @Override
    public void getMonitorListDataSuccess(String s, List<MonitorBean> data) {
        // A null list changes neither the adapter nor the button.
        if(data != null){
            adapter.setNewData(data);
        }
        // Caps entries at six: with 6 items the button is disabled and greyed, and with 5 it is
        // enabled with the normal background.
        if(data != null && data.size()>=6){
            btnAddMonitor.setEnabled(false);
            btnAddMonitor.setBackgroundResource(R.drawable.btn_login_gray);
        }else if(data != null){
            btnAddMonitor.setEnabled(true);
            btnAddMonitor.setBackgroundResource(R.drawable.btn_login);
        }
    }

    @Override
    public void getMonitorListDataFailed(String s) {
        showMessage(s);
    }


    /**
     * 删除成功
     * @param s
     */
    @Override
    public void deleteSosSuccess(String s) {
        showMessage(s);

        // Refetches the list rather than removing the row locally, so the button state is
        // recomputed too.
        getMonitorListData();
    }

    /**
     * 删除失败
     * @param s
     */
    @Override
    public void deleteSosFailed(String s) {
        showMessage(s);
    }


    private void showDeleteDialog(String id){
        DialogUtils dialogUtils = new DialogUtils(mContext, R.layout.dialog_confirm_delete_reminder);
        TextView tvCancel = dialogUtils.findViewById(R.id.tv_cancel);
        TextView tvDelete = dialogUtils.findViewById(R.id.tv_delete);
        // The size is set with fixed values before show.
        dialogUtils.setmWidth(256);
        dialogUtils.setmHeight(189);
        dialogUtils.show();

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtils.dismiss();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog closes whether or not the request went out; the outcome arrives in
                // deleteSosSuccess or deleteSosFailed.
                if(mPresenter != null && deviceDetailBean != null){
                    mPresenter.onDeleteMonitor(deviceDetailBean.getId()+"",id);
                }

                dialogUtils.dismiss();
            }
        });
    }
}
