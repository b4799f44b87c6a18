/*
 * Shows the details of one leave request as a list of label and value rows. initData sets the
 * title and reads the "leave_id" extra. It then attaches an empty TextItemAdapter to the
 * RecyclerView and asks the presenter for that leave's details. On success, eight fixed rows are
 * appended to the adapter in a fixed order, from the name through to the reason. On failure, the
 * message is shown.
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
import com.wl.bracelet.di.component.DaggerLeaveInfoComponent;
import com.wl.bracelet.mvp.contract.LeaveInfoContract;
import com.wl.bracelet.mvp.model.entity.setting.TextItemBean;
import com.wl.bracelet.mvp.model.entity.student.LeaveBean;
import com.wl.bracelet.mvp.presenter.LeaveInfoPresenter;
import com.wl.bracelet.mvp.ui.adapter.TextItemAdapter;

/**
 * 详情
 */

public class LeaveInfoActivity extends BaseSupportActivity<LeaveInfoPresenter> implements LeaveInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the id of the requested leave. The value -1 means the intent carried no "leave_id"
     * extra.
     */
    Integer id;

    TextItemAdapter adapter;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLeaveInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_leave_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("请假详情");
        Intent intent = getIntent();
        if (intent != null) {
            // When the extra is absent, -1 is returned.
            id = intent.getIntExtra("leave_id", -1);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with no rows, and the success callback fills it.
        adapter = new TextItemAdapter(null);
        recyclerView.setAdapter(adapter);

        // The request is made only for a real id, so -1 leads to no call and an empty list.
        if (mPresenter != null)
            if (id != -1)
                mPresenter.getLeaveDetail(id);
    }

    @Override
    public void getLeaveDetailSuccess(String msg, LeaveBean data) {
        // A null detail adds no rows.
        if (data != null) {
            TextItemBean b1 = new TextItemBean("请假名字",data.getName());
            TextItemBean b2 = new TextItemBean("开始时间",data.getStartTime());
            TextItemBean b3 = new TextItemBean("结束时间",data.getEndTime());
            // The day count is turned into text by appending "". For example, 3 is shown as "3".
            TextItemBean b4 = new TextItemBean("请假天数",data.getNum()+"");
            TextItemBean b5 = new TextItemBean("家长姓名",data.getParentName());
            TextItemBean b6 = new TextItemBean("家长联系方式",data.getMobile());
            TextItemBean b7 = new TextItemBean("请假状态",data.getStatus());
            TextItemBean b8 = new TextItemBean("请假事由",data.getReason());

            // The rows are appended rather than replaced, so each further success call adds
            // another eight rows.
            adapter.addData(b1);
            adapter.addData(b2);
            adapter.addData(b3);
            adapter.addData(b4);
            adapter.addData(b5);
            adapter.addData(b6);
            adapter.addData(b7);
            adapter.addData(b8);
        }
    }

    @Override
    public void getLeaveDetailFailed(String msg) {
        // Shows the failure message passed in by the presenter.
        showMessage(msg);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is bound to this method, so the switch always ends in killMyself.
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
        }
    }
}
