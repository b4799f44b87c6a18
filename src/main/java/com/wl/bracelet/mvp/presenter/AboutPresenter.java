/*
 * Forwards an activity class from the about screen to the injected AppManager, which starts it;
 * the screen makes no model calls.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.AboutContract;

import javax.inject.Inject;

/**
 * 关于我们：只负责跳转
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    /**
     * Dagger fills this field after the constructor runs, so the constructor must not use it.
     */
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        super(model, rootView);
    }

    public void startActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }
}
