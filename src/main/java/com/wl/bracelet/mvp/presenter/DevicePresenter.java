/*
 * Fragment-scoped presenter whose only behaviour is navigation: startActivity passes a target
 * activity class to the injected AppManager, and the model is handed to the base class but not
 * used here.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.DeviceContract;

import javax.inject.Inject;

@FragmentScope
public class DevicePresenter extends BasePresenter<DeviceContract.Model, DeviceContract.View> {
    @Inject
    AppManager mAppManager;

    @Inject
    public DevicePresenter(DeviceContract.Model model, DeviceContract.View rootView) {
        super(model, rootView);
    }

    public void startActivity(Class<?> cls) {
        mAppManager.startActivity(cls);
    }
}
