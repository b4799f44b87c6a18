/*
 * Dagger member injector for AddStudentActivity. It is built from a presenter provider through
 * create or the constructor, and each time injectMembers runs it puts one presenter from that
 * provider into the activity's mPresenter field through the base activity's injector.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.AddStudentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentActivity_MembersInjector implements MembersInjector<AddStudentActivity> {
  private final Provider<AddStudentPresenter> mPresenterProvider;

  public AddStudentActivity_MembersInjector(Provider<AddStudentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddStudentActivity> create(
      Provider<AddStudentPresenter> mPresenterProvider) {
    return new AddStudentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddStudentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
