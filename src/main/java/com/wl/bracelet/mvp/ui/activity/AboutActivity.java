/*
 * About screen that shows the app's version name and routes taps on its header and rows either to
 * closing the screen or to opening the privacy or company-information screens. Dagger injects the
 * presenter in setupActivityComponent, and ButterKnife binds the fields and the onViewClicked
 * handler from the layout that initView returns.
 */
package com.wl.bracelet.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.vondear.rxtool.RxAppTool;
import com.wl.bracelet.R;
import com.wl.bracelet.app.base.BaseSupportActivity;
import com.wl.bracelet.di.component.DaggerAboutComponent;
import com.wl.bracelet.mvp.contract.AboutContract;
import com.wl.bracelet.mvp.presenter.AboutPresenter;

/**
 * 关于我们
 */

public class AboutActivity extends BaseSupportActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.ll_upgrade)
    LinearLayout llUpgrade;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects the
        // presenter into this activity.
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText(R.string.about_we);
        // The version name is read from the installed package at runtime.
        tvVersion.setText(RxAppTool.getAppVersionName(this));
    }


    /**
     * ll_upgrade is registered here but has no case below, so its clicks reach the default branch
     * and do nothing.
     */
    @OnClick({R.id.iv_back, R.id.tv_more, R.id.ll_upgrade, R.id.ll_privacy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killMyself();
                break;
            case R.id.ll_privacy:
                launchActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.tv_more:
                // The presenter may be absent, in which case tapping tv_more does nothing.
                if (mPresenter != null) {
                    mPresenter.startActivity(CompanyInformationActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
