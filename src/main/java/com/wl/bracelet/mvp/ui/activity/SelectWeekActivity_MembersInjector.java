/*
 * Sets the presenter on a SelectWeekActivity by taking one instance from the given Provider and
 * handing it to the base activity's injector. create is a static factory that does the same as the
 * constructor. Each injectMembers call asks the provider again for its instance.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.SelectWeekPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectWeekActivity_MembersInjector
    implements MembersInjector<SelectWeekActivity> {
  private final Provider<SelectWeekPresenter> mPresenterProvider;

  public SelectWeekActivity_MembersInjector(Provider<SelectWeekPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectWeekActivity> create(
      Provider<SelectWeekPresenter> mPresenterProvider) {
    return new SelectWeekActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectWeekActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
