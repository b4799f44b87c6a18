/*
 * Lists the alarm rules of the device cached in SpUtils under AppConstant.User.EQUIPMENT. The user
 * can switch a rule's status, open a rule for editing, add one, or remove rules in a delete mode.
 * The presenter owns the delete-mode flag and all requests. It calls back changeToDeleteView or
 * changeToNormalView to swap the edit label and the add/delete buttons, and deleteSuccess or
 * modifySuccess to reload. The list is fetched again on every onResume, so returning from
 * AddAlarmConfigActivity picks up whatever the server now holds.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.app.utils.SpUtils;
import com.wl.bracelet.di.component.DaggerAlarmConfigRuleActivityComponent;
import com.wl.bracelet.mvp.contract.AlarmConfigRuleActivityContract;
import com.wl.bracelet.mvp.model.entity.device.AlarmConfigRuleBean;
import com.wl.bracelet.mvp.model.entity.device.DeviceDetailBean;
import com.wl.bracelet.mvp.presenter.AlarmConfigRuleActivityPresenter;
import com.wl.bracelet.mvp.ui.adapter.AlarmConfigRuleAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 报警规则列表：当前设备的静音规则，开关、删除模式、新建与修改；没有规则时显示空页面
 */
public class AlarmConfigRuleActivity extends BaseSupportActivity<AlarmConfigRuleActivityPresenter> implements AlarmConfigRuleActivityContract.View {

    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.btn_delete)
    Button btnDelete;

    /**
     * Created in initData and reused afterwards; isEmptyRule and getRuleListSuccess replace its
     * whole data list instead of patching it.
     */
    AlarmConfigRuleAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAlarmConfigRuleActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_config_rule;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        adapter = new AlarmConfigRuleAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // A row's status control reports a rule id and status that go straight to modifyStatus;
        // the adapter is redrawn only when modifySuccess reloads the list.
        adapter.setListener((id, status) -> {
            if (mPresenter != null) {
                mPresenter.modifyStatus(id, status);
            }
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            // Row taps open the editor only outside delete mode; in delete mode this listener does
            // nothing.
            if (mPresenter != null && !mPresenter.isDeleteMode()) {
                AlarmConfigRuleBean rule = adapter.getData().get(position);
                Intent intent = new Intent(mContext, AddAlarmConfigActivity.class);
                // Passes both the id and the whole rule serialized with Gson, while btn_add below
                // starts the same screen with neither extra.
                intent.putExtra("ruleId", rule.getId());
                intent.putExtra("ruleJson", new Gson().toJson(rule));
                launchActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRules();
    }

    private void loadRules() {
        // Without a cached device, the empty page is shown and no request is made. Otherwise
        // device.getId() + "" turns the id into its string form, for example 42 becomes "42".
        DeviceDetailBean device = (DeviceDetailBean) SpUtils.getSerializableEntity(mContext, AppConstant.User.EQUIPMENT);
        if (device == null) {
            isEmptyRule();
        } else if (mPresenter != null) {
            mPresenter.getAlarmRuleList(device.getId() + "");
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_edit, R.id.btn_add, R.id.btn_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_edit:
                if (mPresenter != null) {
                    mPresenter.changeDeleteMode();
                }
                break;
            case R.id.btn_add:
                launchActivity(new Intent(mContext, AddAlarmConfigActivity.class));
                break;
            case R.id.btn_delete:
                if (mPresenter != null) {
                    // Hands the adapter's entire current list to the presenter; which entries get
                    // removed is decided there.
                    mPresenter.deleteRules(adapter.getData());
                }
                break;
        }
    }

    @Override
    public void isEmptyRule() {
        // The adapter is cleared as well as hidden, so a later getRuleListSuccess never briefly
        // shows stale rules. With tvEdit hidden, delete mode can't be toggled until rules arrive.
        adapter.setNewData(new ArrayList<>());
        recyclerView.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
        tvEdit.setVisibility(View.GONE);
    }

    @Override
    public void getRuleListSuccess(List<AlarmConfigRuleBean> alarmConfigRuleBeans) {
        adapter.setNewData(alarmConfigRuleBeans);
        recyclerView.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);
        tvEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeToDeleteView() {
        adapter.changeDeleteMode(true);
        tvEdit.setText(R.string.edit_mode_done);
        btnAdd.setVisibility(View.GONE);
        btnDelete.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeToNormalView() {
        adapter.changeDeleteMode(false);
        tvEdit.setText(R.string.edit_mode_delete);
        btnAdd.setVisibility(View.VISIBLE);
        btnDelete.setVisibility(View.GONE);
    }

    @Override
    public void deleteSuccess() {
        loadRules();
    }

    @Override
    public void modifySuccess() {
        loadRules();
    }
}
