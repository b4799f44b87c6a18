/*
 * Fragment-scoped presenter that makes no network calls. Its only job is starting an activity by
 * class through the injected AppManager.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.NoReminderContract;

import javax.inject.Inject;

@FragmentScope
public class NoReminderPresenter extends BasePresenter<NoReminderContract.Model, NoReminderContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public NoReminderPresenter(NoReminderContract.Model model, NoReminderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Delegates directly to AppManager, which launches the given class.
     */
    public void startActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }
}
