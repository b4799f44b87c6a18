/*
 * Supplies SchoolBusLocationActivity with its presenter. It holds a Provider, and injectMembers
 * takes one presenter from it and passes it with the activity to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.SchoolBusLocationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolBusLocationActivity_MembersInjector implements MembersInjector<SchoolBusLocationActivity> {
  private final Provider<SchoolBusLocationPresenter> mPresenterProvider;

  public SchoolBusLocationActivity_MembersInjector(
      Provider<SchoolBusLocationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SchoolBusLocationActivity> create(
      Provider<SchoolBusLocationPresenter> mPresenterProvider) {
    return new SchoolBusLocationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SchoolBusLocationActivity instance) {
    // Calls get() once per injection; whether this is a new presenter or a shared one depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
