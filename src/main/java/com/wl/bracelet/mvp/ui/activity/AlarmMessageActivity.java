/*
 * Hosts AlarmMsgFragment in fl_container under the alarm-message title; the activity makes no
 * requests itself and handles only the back arrow.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.mvp.ui.fragment.AlarmMsgFragment;

/**
 * 报警信息：分页的 SOS 报警列表（AlarmMsgFragment）
 */
public class AlarmMessageActivity extends BaseSupportActivity<IPresenter> {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // 请求都在 AlarmMsgFragment 里
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_alarm_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.alarm_message);
        // After recreation the FragmentManager restores the fragment it already holds, so adding
        // only on a fresh start avoids stacking a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, AlarmMsgFragment.newInstance())
                    .commit();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        onBackPressed();
    }
}
