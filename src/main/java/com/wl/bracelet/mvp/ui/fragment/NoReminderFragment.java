/*
 * Page whose only action is the add button, which asks the presenter to open AddReminderActivity.
 * It builds its Dagger component with itself as the view, inflates fragment_no_reminder and loads
 * no data in initData.
 */
package com.wl.bracelet.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportFragment;
import com.wl.bracelet.di.component.DaggerNoReminderComponent;
import com.wl.bracelet.mvp.contract.NoReminderContract;
import com.wl.bracelet.mvp.presenter.NoReminderPresenter;
import com.wl.bracelet.mvp.ui.activity.AddReminderActivity;

/**
 * 当前设备没有提醒时显示，按钮去添加提醒
 */
public class NoReminderFragment extends BaseSupportFragment<NoReminderPresenter> implements NoReminderContract.View {

    @BindView(R.id.btn_add_reminder)
    Button btnAddReminder;

    /**
     * Takes no arguments because the page carries no state.
     */
    public static NoReminderFragment newInstance() {
        return new NoReminderFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNoReminderComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_no_reminder, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.btn_add_reminder)
    public void onViewClicked(View view) {
        // The click does nothing if injection has not supplied a presenter.
        if (mPresenter != null) {
            mPresenter.startActivity(AddReminderActivity.class);
        }
    }
}
