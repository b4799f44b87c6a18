/*
 * Shows the devices bound to the account and manages which one is current and which get unbound.
 * The presenter loads the list. getBindDeviceListSuccess caches it in DeviceManager, shows it, and
 * matches the stored current device by id to find its row. When the stored device is no longer
 * listed, it is removed from storage. A tap on a row does one of three things: in delete mode it
 * toggles a check, on the current row it opens details, otherwise it makes that device current.
 * Deleting sends the checked ids joined by commas; success leaves delete mode and reloads. A
 * BIND_DEVICE_LIST RefreshEvent also reloads.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerEquipmentManagementComponent;
import com.wl.bracelet.mvp.contract.EquipmentManagementContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.event.RefreshEvent;
import com.wl.bracelet.mvp.model.event.RefreshManagerEvent;
import com.wl.bracelet.mvp.presenter.EquipmentManagementPresenter;
import com.wl.bracelet.mvp.ui.adapter.EquipmentListAdapter;
import com.wl.bracelet.mvp.ui.helper.DeviceManager;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 设备管理：已绑定的设备。点选一台设为当前设备，再点当前设备查看详情；删除模式下勾选后解绑
 */
public class EquipmentManagementActivity extends BaseSupportActivity<EquipmentManagementPresenter> implements EquipmentManagementContract.View {

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    EquipmentListAdapter adapter;
    /**
     * Adapter index of the current device, or -1 when none matches. A tap on this index opens
     * details instead of switching device.
     */
    private int currentPosition = -1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerEquipmentManagementComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_equipment_management;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new EquipmentListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Only child-view clicks reach onDeviceClicked, not whole-row clicks.
        adapter.setOnItemChildClickListener((a, view, position) -> onDeviceClicked(position));
        loadDevices();
    }

    private void loadDevices() {
        if (mPresenter != null) {
            mPresenter.bindDeviceList();
        }
    }

    private void onDeviceClicked(int position) {
        // Reads the adapter's live list, so the position must belong to the data set now shown.
        DeviceDetailBean bean = adapter.getData().get(position);
        // In delete mode a tap only flips the check flag and redraws that row. The current device
        // never changes here.
        if (adapter.getSelected()) {
            bean.setIsSelected(!bean.getIsSelected());
            adapter.notifyItemChanged(position);
        } else if (position == currentPosition) {
            Intent intent = new Intent(mContext, ModifyEquipmentActivity.class);
            intent.putExtra(AppConstant.Intent.EQUIPMENT_ID, bean.getId() + "");
            launchActivity(intent);
        } else {
            // The bean is saved before the event is posted, so a subscriber reading SpUtils on
            // delivery gets the new device.
            SpUtils.saveSerializableEntity(mContext, AppConstant.User.EQUIPMENT, bean);
            EventBusManager.getInstance().post(new RefreshManagerEvent());
            currentPosition = position;
            adapter.setCurrentDevice(position);
            showMessage(R.string.toast_current_device_changed);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_edit:
                // Delete mode flips from the adapter's own flag, so the adapter, label and button
                // stay in step.
                setDeleteMode(!adapter.getSelected());
                break;
            case R.id.btn_delete:
                // e.g. checked ids 3 and 7 are sent as "3,7". With nothing checked, only a toast
                // is shown.
                List<String> ids = adapter.getSelectList();
                if (ids.isEmpty()) {
                    showMessage(R.string.toast_choose_device);
                } else if (mPresenter != null) {
                    mPresenter.deleteEquipment(TextUtils.join(",", ids));
                }
                break;
        }
    }

    private void setDeleteMode(boolean deleteMode) {
        adapter.setSelected(deleteMode);
        tvEdit.setText(deleteMode ? R.string.edit_mode_done : R.string.edit_mode_delete);
        // The delete button is visible only while delete mode is on.
        btnDelete.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Delivered on the main thread, so reloading and adapter updates happen on the UI thread.
     * Other refresh types are ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RefreshEvent event) {
        if (AppConstant.Refresh.BIND_DEVICE_LIST.equals(event.getType())) {
            loadDevices();
        }
    }

    @Override
    public void getBindDeviceListSuccess(String msg, List<DeviceDetailBean> deviceDetailBeans) {
        DeviceManager.getInstance().setDeviceDetailBeans(deviceDetailBeans);
        adapter.setNewData(deviceDetailBeans);
        DeviceDetailBean current = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        // Reset before matching so an index from the old list cannot survive a reload. If an id
        // appears twice, the later row wins.
        currentPosition = -1;
        for (int i = 0; current != null && i < adapter.getData().size(); i++) {
            if (current.getId().equals(adapter.getData().get(i).getId())) {
                currentPosition = i;
            }
        }
        // 当前设备已解绑
        if (current != null && currentPosition < 0) {
            // currentPosition stays -1 here, so the next plain tap on any row makes that device
            // current. The event lets other screens drop the unbound device.
            SpUtils.remove(mContext, AppConstant.User.EQUIPMENT);
            EventBusManager.getInstance().post(new RefreshManagerEvent());
        }
        // Called even with -1, so the adapter learns when no row is current.
        adapter.setCurrentDevice(currentPosition);
    }

    @Override
    public void getBindDeviceListFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void deleteEquipmentSuccess(String msg) {
        // Leaves delete mode before reloading. The reload then checks again whether the current
        // device is still bound.
        setDeleteMode(false);
        loadDevices();
    }

    @Override
    public void deleteEquipmentFailed(String msg) {
        showMessage(msg);
    }
}
