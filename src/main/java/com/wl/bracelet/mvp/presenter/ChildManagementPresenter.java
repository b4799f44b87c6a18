/*
 * Child management screen whose one action starts a given intent through the injected AppManager.
 */
package com.wl.bracelet.mvp.presenter;

import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.ChildManagementContract;

import javax.inject.Inject;

@ActivityScope
public class ChildManagementPresenter extends BasePresenter<ChildManagementContract.Model, ChildManagementContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public ChildManagementPresenter(ChildManagementContract.Model model, ChildManagementContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The intent passes through as is, so extras and flags are set by the caller.
     */
    public void startActivity(Intent intent) {
        mAppManager.startActivity(intent);
    }
}
