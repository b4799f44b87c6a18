/*
 * Puts an AboutPresenter into an AboutActivity. On each injectMembers call, the provider given to
 * create or to the constructor is asked for a presenter, and the result is passed to the base
 * activity's injectMPresenter.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.AboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<AboutPresenter> mPresenterProvider;

  public AboutActivity_MembersInjector(Provider<AboutPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<AboutPresenter> mPresenterProvider) {
    return new AboutActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
