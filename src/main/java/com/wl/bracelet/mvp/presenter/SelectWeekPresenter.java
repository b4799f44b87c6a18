/*
 * Adds no methods of its own; it only connects the injected model and view through BasePresenter.
 */
package com.wl.bracelet.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.wl.bracelet.mvp.contract.SelectWeekContract;

import javax.inject.Inject;

@ActivityScope
public class SelectWeekPresenter extends BasePresenter<SelectWeekContract.Model, SelectWeekContract.View> {
    @Inject
    public SelectWeekPresenter(SelectWeekContract.Model model, SelectWeekContract.View rootView) {
        super(model, rootView);
    }
}
