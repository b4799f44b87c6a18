/*
 * Fragment-scoped presenter that only forwards a prepared Intent to the injected AppManager to
 * start an activity; the model is handed to the base class and not used here.
 */
package com.wl.bracelet.mvp.presenter;

import android.content.Intent;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.Fun1Contract;

import javax.inject.Inject;

@FragmentScope
public class Fun1Presenter extends BasePresenter<Fun1Contract.Model, Fun1Contract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public Fun1Presenter(Fun1Contract.Model model, Fun1Contract.View rootView) {
        super(model, rootView);
    }

    public void startActivity(Intent intent) {
        mAppManager.startActivity(intent);
    }
}
