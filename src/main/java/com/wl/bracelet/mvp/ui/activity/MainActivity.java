/*
 * Hosts the bottom tab bar and swaps the content area to the fragment that matches the checked
 * radio button. initData hooks the group's change listener and then shows the tab checked in the
 * layout. Each switch builds a new fragment instance and replaces whatever fragment was there, so
 * a tab's earlier fragment state is not reused.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.jess.arms.di.component.AppComponent;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerMainComponent;
import com.wl.bracelet.mvp.contract.MainContract;
import com.wl.bracelet.mvp.presenter.MainPresenter;
import com.wl.bracelet.mvp.ui.fragment.DeviceFragment;
import com.wl.bracelet.mvp.ui.fragment.HomeFragment;
import com.wl.bracelet.mvp.ui.fragment.PersonalFragment;

import butterknife.BindView;

/**
 * 主页：底部页签（首页、设备、我的）
 */
public class MainActivity extends BaseSupportActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        rgTab.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        // If the layout checks no button, the id is -1, newTab returns null, and the content stays
        // empty until a tab is tapped.
        showTab(rgTab.getCheckedRadioButtonId());
    }

    private void showTab(int checkedId) {
        Fragment fragment = newTab(checkedId);
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
        }
    }

    /**
     * Ids other than the three tab buttons give null, which showTab treats as no change.
     */
    private Fragment newTab(int checkedId) {
        switch (checkedId) {
            case R.id.rb_home:
                return HomeFragment.newInstance();
            case R.id.rb_device:
                return DeviceFragment.newInstance();
            case R.id.rb_me:
                return PersonalFragment.newInstance();
            default:
                return null;
        }
    }
}
