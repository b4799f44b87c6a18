/*
 * Puts an AddAlarmConfigActivityPresenter into an AddAlarmConfigActivity. On each injectMembers
 * call, a presenter is taken from the provider given to create or to the constructor and handed to
 * the base activity's injectMPresenter, so the activity's mPresenter is ready before its click
 * handling calls editRule or createRule.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.AddAlarmConfigActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddAlarmConfigActivity_MembersInjector implements MembersInjector<AddAlarmConfigActivity> {
  private final Provider<AddAlarmConfigActivityPresenter> mPresenterProvider;

  public AddAlarmConfigActivity_MembersInjector(
      Provider<AddAlarmConfigActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddAlarmConfigActivity> create(
      Provider<AddAlarmConfigActivityPresenter> mPresenterProvider) {
    return new AddAlarmConfigActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddAlarmConfigActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
