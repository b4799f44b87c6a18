/*
 * Shows one notification. initData sets the screen title and asks the injected presenter for the
 * message whose id came in the launching intent. The presenter answers through one of two
 * callbacks: getMessageDetailSuccess fills the title, time and body views, and
 * getMessageDetailFailed shows the error text. The back button closes the screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerNotificationDetailsComponent;
import com.wl.bracelet.mvp.contract.NotificationDetailsContract;
import com.wl.bracelet.mvp.model.entity.user.MessageBean;
import com.wl.bracelet.mvp.presenter.NotificationDetailsPresenter;

/**
 * <p>
 * 通知详情
 */
public class NotificationDetailsActivity extends BaseSupportActivity<NotificationDetailsPresenter> implements NotificationDetailsContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notification_details;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view and injects mPresenter;
        // without that injection, getMessageDetail skips the request.
        DaggerNotificationDetailsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.notification_detail);
        getMessageDetail();
    }

    private void getMessageDetail() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // If the "message_id" extra is missing or no presenter was injected, no request is made
        // and the detail views keep whatever the layout gives them.
        String messageId = intent.getStringExtra("message_id");
        if (mPresenter != null && messageId != null) {
            mPresenter.getMessageDetail(messageId);
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
        }
    }

    @Override
    public void getMessageDetailSuccess(String message, MessageBean data) {
        // A null result leaves all three views unchanged.
        if (null != data) {
            tvContentTitle.setText(data.getTitle());
            // Appending "" turns the creation time into a String whatever its type, so setText
            // shows it as text; a null time would appear as "null".
            tvTime.setText(data.getCreateTime() + "");
            tvContent.setText(data.getContent());
        }
    }

    @Override
    public void getMessageDetailFailed(String message) {
        showMessage(message);
    }
}
