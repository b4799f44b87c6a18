/*
 * Hosts the smart-reminder screen as two fragments stacked in one container, with only one visible
 * at a time. initData adds both and hides the empty-state fragment, and onResume asks the list
 * fragment to reload. A PageBean event from the event bus then decides which fragment is shown.
 * The add button opens AddReminderActivity through the presenter, and the back icon closes the
 * screen.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerSmartReminderComponent;
import com.wl.bracelet.mvp.contract.SmartReminderContract;
import com.wl.bracelet.mvp.model.event.PageBean;
import com.wl.bracelet.mvp.presenter.SmartReminderPresenter;
import com.wl.bracelet.mvp.ui.fragment.NoReminderFragment;
import com.wl.bracelet.mvp.ui.fragment.ReminderFragment;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 智能提醒：有提醒时显示提醒列表，没有时显示无提醒页（由 ReminderFragment 发出的 PageBean 切换）
 */
public class SmartReminderActivity extends BaseSupportActivity<SmartReminderPresenter> implements SmartReminderContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Both fragments are created in initData and live as long as the activity. They are swapped
     * with show and hide, never replaced, so each keeps its own state.
     */
    ReminderFragment reminderFragment;
    NoReminderFragment noReminderFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSmartReminderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_smart_reminder;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.smart_reminder);
        reminderFragment = ReminderFragment.newInstance();
        noReminderFragment = NoReminderFragment.newInstance();
        // Both fragments go into the same container and the empty page is hidden at once, so the
        // list fragment shows until the first PageBean arrives.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_container, reminderFragment)
                .add(R.id.fl_container, noReminderFragment)
                .hide(noReminderFragment)
                .commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 每次回到本页（如添加、修改提醒后）都重新加载列表
        reminderFragment.refreshList();
    }

    /**
     * Delivered on the main thread because the handler runs a fragment transaction.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onPageChanged(PageBean pageBean) {
        // Status 1 means there are no reminders, so noReminderFragment is shown and the list is
        // hidden. Any other status, for example 0 or 2, shows the list and hides the empty page.
        boolean empty = pageBean.getStatus() == 1;
        // commitAllowingStateLoss lets the swap go through even when the event arrives after the
        // activity's state was saved, where commit would throw. A swap made at that point may be
        // lost if the activity is later restored.
        getSupportFragmentManager().beginTransaction()
                .show(empty ? noReminderFragment : reminderFragment)
                .hide(empty ? reminderFragment : noReminderFragment)
                .commitAllowingStateLoss();
    }

    @OnClick({R.id.iv_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.tv_add:
                // If no presenter was injected, the add tap does nothing.
                if (mPresenter != null) {
                    mPresenter.startActivity(AddReminderActivity.class);
                }
                break;
        }
    }
}
