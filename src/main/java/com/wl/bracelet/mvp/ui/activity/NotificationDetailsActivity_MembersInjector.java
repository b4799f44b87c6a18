/*
 * Injects a NotificationDetailsActivity by taking a presenter from the provider and passing it to
 * the base activity injector, which stores it as the activity's mPresenter. create and the
 * constructor only keep the provider, and the presenter is requested from it each time
 * injectMembers runs.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.NotificationDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDetailsActivity_MembersInjector implements MembersInjector<NotificationDetailsActivity> {
  private final Provider<NotificationDetailsPresenter> mPresenterProvider;

  public NotificationDetailsActivity_MembersInjector(
      Provider<NotificationDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationDetailsActivity> create(
      Provider<NotificationDetailsPresenter> mPresenterProvider) {
    return new NotificationDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
