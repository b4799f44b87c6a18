/*
 * Supplies the presenter to the user information screen. injectMembers asks the stored provider
 * for a presenter on every call and passes it to the base activity injector's injectMPresenter,
 * while create builds the same injector as the constructor does.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.UserInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInformationActivity_MembersInjector
    implements MembersInjector<UserInformationActivity> {
  private final Provider<UserInformationPresenter> mPresenterProvider;

  public UserInformationActivity_MembersInjector(
      Provider<UserInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInformationActivity> create(
      Provider<UserInformationPresenter> mPresenterProvider) {
    return new UserInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
