/*
 * Supplies MonitorActivity's presenter. The Provider given to the constructor, or to the create
 * factory that wraps it, is asked for a MonitorPresenter on every injectMembers call, and that
 * presenter and the activity go to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.MonitorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorActivity_MembersInjector implements MembersInjector<MonitorActivity> {
  private final Provider<MonitorPresenter> mPresenterProvider;

  public MonitorActivity_MembersInjector(Provider<MonitorPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonitorActivity> create(
      Provider<MonitorPresenter> mPresenterProvider) {
    return new MonitorActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonitorActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
