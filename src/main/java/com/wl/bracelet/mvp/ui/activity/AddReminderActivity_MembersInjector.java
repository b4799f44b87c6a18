/*
 * Supplies AddReminderActivity's presenter for Dagger: the component creates this injector with a
 * presenter provider, and injectMembers takes one presenter from it and stores it in the
 * mPresenter field through the base activity's injector.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.AddReminderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReminderActivity_MembersInjector implements MembersInjector<AddReminderActivity> {
  private final Provider<AddReminderPresenter> mPresenterProvider;

  public AddReminderActivity_MembersInjector(Provider<AddReminderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddReminderActivity> create(
      Provider<AddReminderPresenter> mPresenterProvider) {
    return new AddReminderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddReminderActivity instance) {
    // A presenter is requested from the provider on each call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
