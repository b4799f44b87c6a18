/*
 * Supplies a HealthWeeklyActivity with its presenter. The create method wraps a presenter
 * provider. Each injectMembers call then asks that provider for a presenter and stores it through
 * the base activity's mPresenter injector.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.HealthWeeklyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthWeeklyActivity_MembersInjector implements MembersInjector<HealthWeeklyActivity> {
  private final Provider<HealthWeeklyPresenter> mPresenterProvider;

  public HealthWeeklyActivity_MembersInjector(Provider<HealthWeeklyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HealthWeeklyActivity> create(
      Provider<HealthWeeklyPresenter> mPresenterProvider) {
    return new HealthWeeklyActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(HealthWeeklyActivity instance) {
    // The provider is queried on every call. Whether the instance is new or shared depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
