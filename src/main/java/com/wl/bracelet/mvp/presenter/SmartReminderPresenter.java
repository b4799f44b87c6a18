/*
 * Only starts other activities by class through the injected AppManager. It makes no network calls
 * and holds no state besides the injected field.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.SmartReminderContract;

import javax.inject.Inject;

@ActivityScope
public class SmartReminderPresenter extends BasePresenter<SmartReminderContract.Model, SmartReminderContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public SmartReminderPresenter(SmartReminderContract.Model model, SmartReminderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Delegates directly to AppManager.
     */
    public void startActivity(Class<?> activityClass) {
        mAppManager.startActivity(activityClass);
    }
}
