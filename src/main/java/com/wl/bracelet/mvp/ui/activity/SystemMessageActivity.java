/*
 * Shows system messages in a paged list. initData sets up the adapter, registers getSystemMessage
 * as its load-more callback and requests the first page. Each request asks the presenter for page
 * number page with a page size of 10. The presenter replies through the success or failed
 * callback. Success either appends rows and advances page or marks the end of the data; failure
 * marks the load as failed.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerSystemMessageComponent;
import com.wl.bracelet.mvp.contract.SystemMessageContract;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;
import com.wl.bracelet.mvp.presenter.SystemMessagePresenter;
import com.wl.bracelet.mvp.ui.adapter.SystemMessageListAdapter;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 系统消息列表，每页 10 条，滑到底加载下一页
 */
public class SystemMessageActivity extends BaseSupportActivity<SystemMessagePresenter> implements SystemMessageContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Starts with no data; rows are added only by the success callback.
     */
    SystemMessageListAdapter adapter;
    /**
     * 下一次请求的页码
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSystemMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_system_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.system_message);
        adapter = new SystemMessageListAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        // Scrolling to the end of the list calls getSystemMessage again, which uses the current
        // value of page.
        adapter.setOnLoadMoreListener(this::getSystemMessage, recyclerView);
        // This is the first request: page is 1, so the presenter receives "1" and "10".
        getSystemMessage();
    }

    private void getSystemMessage() {
        if (mPresenter != null) {
            // Both values are sent as strings, and the page size is always 10. Nothing is sent
            // when there is no presenter.
            mPresenter.getSystemMessage(page + "", "10");
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            killMyself();
        }
    }

    @Override
    public void getSystemMessageListDataSuccess(String message, List<MessageBean> systemMessages) {
        // A null or empty list ends paging. A non-empty list, even one shorter than 10, is
        // appended and moves page on, for example from 2 to 3. The end is therefore seen only when
        // a later request comes back empty.
        if (systemMessages != null && !systemMessages.isEmpty()) {
            adapter.addData(systemMessages);
            page++;
            adapter.loadMoreComplete();
        } else {
            // page is left unchanged here.
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void getSystemMessageListDataFailed(String message) {
        showMessage(message);
        // page is not advanced on failure, so the next load-more call asks for the same page
        // again.
        adapter.loadMoreFail();
    }
}
