/*
 * Shows the reminders of the device stored in shared preferences under "equipment" and lets the
 * user either open one reminder for editing or switch into a selection mode to delete several at
 * once. A reload goes through the main Handler: refreshList posts a message, the handler calls
 * getReminderListData, and the presenter answers through the ReminderContract.View callbacks,
 * which fill the adapter and post a PageBean so another page can switch between the list and its
 * empty state. The adapter's selected flag is the shared mode switch: the remove button turns it
 * on, a second press with a non-empty selection opens a confirm dialog, and a successful delete
 * posts another reload.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.app.utils.DialogUtils;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerReminderComponent;
import com.wl.bracelet.mvp.contract.ReminderContract;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.model.entity.user.ReminderBean;
import com.wl.bracelet.mvp.model.event.PageBean;
import com.wl.bracelet.mvp.model.event.RefreshBean;
import com.wl.bracelet.mvp.presenter.ReminderPresenter;
import com.wl.bracelet.mvp.ui.activity.AddReminderActivity;
import com.wl.bracelet.mvp.ui.adapter.ReminderListAdapter;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ReminderFragment extends BaseSupportFragment<ReminderPresenter> implements ReminderContract.View {
    public static final Logger logger = Logger.getLogger("ReminderFragment");

    @Inject
    RxErrorHandler mErrorHandler;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_remove)
    Button btnRemove;
    ReminderListAdapter reminderListAdapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    DeviceDetailBean currentDeviceDetailBean;

    public static final int HANDLER_REFRESH_LIST=0;
    public static final int HANDLER_DELAY_REFRESH_LIST=1;
    /**
     * A Handler built without a Looper uses the Looper of the thread that constructs the fragment,
     * so refreshList can be called from any thread and the reload still runs on that thread.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only HANDLER_REFRESH_LIST is acted on; any other what value passes through the
            // switch with no effect.
            switch (msg.what){
                case HANDLER_REFRESH_LIST:
                    getReminderListData();
                    break;
            }
        }
    };
    private boolean deleteSuccess=false;
    public static ReminderFragment newInstance() {
        return new ReminderFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Fills mPresenter and mErrorHandler through the injector for this fragment, so both are
        // set only after this runs.
        DaggerReminderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reminder, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initRecyclerView();
    }
    private void initRecyclerView(){
        // The adapter starts with no rows; rows arrive only through setNewData in
        // getReminderListDataSuccess.
        reminderListAdapter=new ReminderListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(reminderListAdapter);
        // In selection mode a child click flips the item's isSelected flag and setData puts the
        // item back at its position so that row redraws; outside selection mode it opens
        // AddReminderActivity with the reminder under the "modify_reminder" extra.
        reminderListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if(reminderListAdapter.getSelected()){
                        ReminderBean reminderBean = (ReminderBean) adapter.getData().get(position);
                        reminderBean.setIsSelected(!reminderBean.getIsSelected());
                        adapter.setData(position,reminderBean);
                    }else {
                        ReminderBean reminderBean = (ReminderBean) adapter.getData().get(position);
                        Intent intent=new Intent(getActivity(), AddReminderActivity.class);
                        intent.putExtra("modify_reminder",reminderBean);
                        ArmsUtils.startActivity(intent);
                    }
            }
        });
    }
    /**
     * The status tells the listener which page to show: this class posts 0 when reminders exist
     * and 1 when the list is null or empty.
     */
    private void showFragment(int status) {
        EventBusManager.getInstance().post(new PageBean(status));
    }
    /**
     * No request is made unless both the presenter and a device are present, so a missing
     * "equipment" preference leaves the list untouched. The numeric device id is sent as text,
     * e.g. id 42 becomes "42".
     */
    private void getReminderListData() {
        initCurrentDeviceDetailBean();
        logger.info("getReminderListData "+(mPresenter != null&&currentDeviceDetailBean!=null));
        if (mPresenter != null&&currentDeviceDetailBean!=null){
            String devId=String.valueOf(currentDeviceDetailBean.getId());
            mPresenter.getReminderListData(devId,null,null);
        }
    }
    private void initCurrentDeviceDetailBean() {
        // The device is read from preferences only while the cached field is null; later calls
        // reuse the cached object.
        if (currentDeviceDetailBean==null)
            currentDeviceDetailBean = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, "equipment");
        // The name label is written on every call, but only when the view is bound.
        if (currentDeviceDetailBean!=null&&tvName!=null){
            tvName.setText(currentDeviceDetailBean.getEquipmentName());
        }

    }

    @OnClick(R.id.btn_remove)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_remove:
                // First press only enters selection mode; deletion needs a second press.
                if (!reminderListAdapter.getSelected()) {
                    reminderListAdapter.setSelected(true);
                } else {
                    List<ReminderBean> reminderBeanList = reminderListAdapter.getSelectReminderList();
                    // With nothing ticked a toast is shown instead of the dialog.
                    if (reminderBeanList.size() != 0)
                        showDeleteDialog(reminderBeanList);
                    else
                        showMessage(getString(R.string.toast_choise_reminder));
                }
                break;
        }
    }
    private void showDeleteDialog(List<ReminderBean> selectReminderList){
        DialogUtils dialogUtils=new DialogUtils(mContext,R.layout.dialog_confirm_delete_reminder);
        TextView tvCancel= dialogUtils.findViewById(R.id.tv_cancel);
        TextView tvDelete= dialogUtils.findViewById(R.id.tv_delete);
        dialogUtils.setmWidth(256);
        dialogUtils.setmHeight(189);
        dialogUtils.show();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling leaves selection mode and clears every item's flag, not just the
                // ticked ones.
                if(reminderListAdapter.getSelected())
                    reminderListAdapter.setSelected(false);
                List<ReminderBean> reminderBeanList = reminderListAdapter.getData();
                for (ReminderBean reminderBean : reminderBeanList) {
                    reminderBean.setIsSelected(false);
                }
                // notifyDataSetChanged redraws every row so all checkmarks disappear together.
                reminderListAdapter.setNewData(reminderBeanList);
                reminderListAdapter.notifyDataSetChanged();
                dialogUtils.dismiss();
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ids are joined with a trailing comma, then the last character is cut: ids 3 and
                // 7 give "3,7," and then "3,7". The length check keeps substring from getting an
                // end index of -1 on an empty buffer.
                StringBuffer stringBuffer=new StringBuffer();
                for (ReminderBean reminderBean : selectReminderList) {
                    stringBuffer.append(reminderBean.getId());
                    stringBuffer.append(",");
                }
                if(mPresenter!=null&&stringBuffer.length()>0){
                    mPresenter.deleteReminder(stringBuffer.substring(0,stringBuffer.length()-1));
                }
                logger.info("delete reminder over "+stringBuffer.toString());
                // The dialog closes even when no request was sent.
                dialogUtils.dismiss();
            }
        });

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getReminderListDataSuccess(String msg, List<ReminderBean> reminderBeanList) {
        // A null or empty result only switches to the empty page (status 1).
        if (reminderBeanList==null||reminderBeanList.size()==0)
            showFragment(1);
        else {
            showFragment(0);
            // Sorts the list in place by ReminderBean's own compareTo before it is shown.
            Collections.sort(reminderBeanList);
            reminderListAdapter.setNewData(null);
            reminderListAdapter.setNewData(reminderBeanList);
        }
    }

    @Override
    public void getReminderListDataFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void deleteReminderSuccess(String msg) {
        // The reload goes through the handler rather than calling getReminderListData directly.
        deleteSuccess=true;
        refreshList();
    }

    @Override
    public void deleteReminderFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.info("onsume");
    }
    public void refreshList(){
        // Only queues the reload; the data is fetched after this method returns.
        handler.sendEmptyMessage(HANDLER_REFRESH_LIST);
    }
    @Subscriber(mode = ThreadMode.MAIN)
    public void refreshList(RefreshBean refreshBean){

    }
}
