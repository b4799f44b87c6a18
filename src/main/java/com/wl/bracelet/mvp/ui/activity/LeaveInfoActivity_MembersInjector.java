/*
 * Supplies a LeaveInfoActivity with its presenter. create wraps a presenter provider. Each
 * injectMembers call takes a presenter from that provider and stores it through the base
 * activity's mPresenter injector, which the activity's presenter calls rely on.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.LeaveInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveInfoActivity_MembersInjector implements MembersInjector<LeaveInfoActivity> {
  private final Provider<LeaveInfoPresenter> mPresenterProvider;

  public LeaveInfoActivity_MembersInjector(Provider<LeaveInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LeaveInfoActivity> create(
      Provider<LeaveInfoPresenter> mPresenterProvider) {
    return new LeaveInfoActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(LeaveInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
