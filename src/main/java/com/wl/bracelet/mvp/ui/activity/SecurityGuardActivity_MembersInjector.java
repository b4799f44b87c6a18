/*
 * Supplies SecurityGuardActivity with its presenter. It holds a Provider, and injectMembers takes
 * one presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.SecurityGuardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityGuardActivity_MembersInjector implements MembersInjector<SecurityGuardActivity> {
  private final Provider<SecurityGuardPresenter> mPresenterProvider;

  public SecurityGuardActivity_MembersInjector(
      Provider<SecurityGuardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SecurityGuardActivity> create(
      Provider<SecurityGuardPresenter> mPresenterProvider) {
    return new SecurityGuardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SecurityGuardActivity instance) {
    // Calls get() once per injection; the provider's scope decides whether each activity gets its
    // own presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
