/*
 * Shows the user's leave records in a vertical list and opens LeaveInfoActivity for the tapped
 * record. initData builds the list with an adapter holding no data, then asks the presenter for
 * the first page. The presenter answers through getLeaveListSuccess, which replaces the list
 * contents, or through getLeaveListFailed, which shows the message. Only page 1 is requested, so
 * the list never asks for more than PAGE_SIZE records.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.app.utils.AppConstant;
import com.wl.bracelet.di.component.DaggerLeaveRecordComponent;
import com.wl.bracelet.mvp.contract.LeaveRecordContract;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;
import com.wl.bracelet.mvp.presenter.LeaveRecordPresenter;
import com.wl.bracelet.mvp.ui.adapter.LeaveRecordListAdapter;

import java.util.List;

/**
 * 请假记录：点击一条打开请假详情
 */
public class LeaveRecordActivity extends BaseSupportActivity<LeaveRecordPresenter> implements LeaveRecordContract.View {
    /**
     * Number of records requested in the single page load; records beyond it are not fetched.
     */
    private static final int PAGE_SIZE = 50;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private LeaveRecordListAdapter adapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLeaveRecordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_leave_record;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.leave_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LeaveRecordListAdapter(null);
        // The lambda's adapter parameter shadows the field; it is the adapter that raised the
        // click, and position indexes its current data.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            LeaveBean leave = (LeaveBean) adapter.getData().get(position);
            Intent intent = new Intent(mContext, LeaveInfoActivity.class);
            // The record id goes out as an int extra under LEAVE_ID, so the detail screen has to
            // read it as an int.
            intent.putExtra(AppConstant.Intent.LEAVE_ID, leave.getId().intValue());
            launchActivity(intent);
        });
        recyclerView.setAdapter(adapter);
        // With no injected presenter the request is skipped and the list stays empty instead of
        // crashing.
        if (mPresenter != null) {
            mPresenter.getLeaveListData(1, PAGE_SIZE);
        }
    }

    @Override
    public void getLeaveListSuccess(String message, List<LeaveBean> data) {
        adapter.setNewData(data);
    }

    @Override
    public void getLeaveListFailed(String message) {
        showMessage(message);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        killMyself();
    }
}
