/*
 * Supplies the presenter to the system settings screen. On each injectMembers call the provider
 * given at construction is asked for a presenter, and the result is handed to the base activity
 * injector's injectMPresenter; create is a static shorthand for the constructor.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.SystemSettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingActivity_MembersInjector
    implements MembersInjector<SystemSettingActivity> {
  private final Provider<SystemSettingPresenter> mPresenterProvider;

  public SystemSettingActivity_MembersInjector(Provider<SystemSettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SystemSettingActivity> create(
      Provider<SystemSettingPresenter> mPresenterProvider) {
    return new SystemSettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SystemSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
