/*
 * Shows announcement messages page by page and marks a message once its details have been opened.
 * getNotificationListData asks NotificationPresenter for the current page in steps of ten. A
 * non-empty reply is appended and advances page, an empty or null one ends load-more, and a
 * failure marks load-more as failed. Requests come from onResume while page is still 1, and from
 * the adapter's load-more listener afterwards. A tap opens NotificationDetailsActivity with the
 * message id and records the position, which onResume uses to update that row.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerNotificationComponent;
import com.wl.bracelet.mvp.contract.NotificationContract;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;
import com.wl.bracelet.mvp.presenter.NotificationPresenter;
import com.wl.bracelet.mvp.ui.adapter.NotificationListAdapter;

import java.util.List;

/**
 * @das 消息通知列表
 */
public class NotificationActivity extends BaseSupportActivity<NotificationPresenter> implements NotificationContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView  tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Starts empty with the empty view and only grows through addData; rows are never removed
     * here.
     */
    NotificationListAdapter adapter;

    /**
     * The next page to request. It stays 1 until the first non-empty reply; for example, after two
     * non-empty replies it is 3.
     */
    private int page = 1; //页码
    /**
     * Never set back to -1, so every later onResume updates the same row again.
     */
    private int clickPosition = -1; //记录item点击位置
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNotificationComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_notification;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.message_notification);

        initRecyclerView();
    }

    /**
     * 获取数据
     */
    private void getNotificationListData(){
        if(mPresenter != null){
            // Page and size are sent as strings; the size "10" is fixed.
            mPresenter.getNotificationListData("announcement",page+"","10");
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        //初始化RecyclerView
        adapter = new NotificationListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        //设置空布局
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.empty_notification,null,false);
        adapter.setEmptyView(emptyView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a presenter, the tap neither opens details nor records the position.
                if(mPresenter != null){
                    MessageBean messageBean = (MessageBean) adapter.getData().get(position);

                    Intent intent = new Intent(NotificationActivity.this,NotificationDetailsActivity.class);
                    intent.putExtra("message_id",messageBean.getId()+"");
                    mPresenter.startActivity(intent);

                    clickPosition = position;
                }
            }
        });

        //加载更多
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the current page, which the previous success already advanced.
                getNotificationListData();
            }
        },recyclerView);
    }

    /**
     * onResume
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Only the first page is asked for here, until it has arrived; later pages come from
        // load-more, so returning from details appends nothing.
        if (page == 1) {
            getNotificationListData();
        }

        //如果clickPosition不等于-1，说明点击过，则设置点击过的item
        if(clickPosition != -1){
            // The position is from tap time and indexes the adapter data in place now; the same
            // bean is written back and only that row is redrawn.
            MessageBean messageBean = adapter.getData().get(clickPosition);
            messageBean.setStatus(1);

            adapter.getData().set(clickPosition,messageBean);
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    @Override
    public void getNotificationListDataSuccess(String s, List<MessageBean> messageBeans) {
        // Example: a first reply of 10 items is appended and page becomes 2; an empty reply leaves
        // page unchanged and stops load-more.
        if(messageBeans != null && messageBeans.size() != 0){
            adapter.addData(messageBeans);
            page++;
            adapter.loadMoreComplete();
        }else {
            adapter.loadMoreEnd( );
        }
    }

    @Override
    public void getNotificationListDataFailed(String s) {
        showMessage(s);
        // page is not advanced, so the next load-more asks for the same page again.
        adapter.loadMoreFail();
    }
}
