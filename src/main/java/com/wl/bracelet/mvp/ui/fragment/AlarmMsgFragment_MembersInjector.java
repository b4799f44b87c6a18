/*
 * Puts a presenter into AlarmMsgFragment. Each injectMembers call takes one instance from the
 * stored provider and hands it to the base fragment's injector, which sets the fragment's
 * presenter field.
 */
package com.wl.bracelet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.wl.bracelet.mvp.presenter.AlarmMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmMsgFragment_MembersInjector implements MembersInjector<AlarmMsgFragment> {
  private final Provider<AlarmMsgPresenter> mPresenterProvider;

  public AlarmMsgFragment_MembersInjector(Provider<AlarmMsgPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<AlarmMsgFragment> create(
      Provider<AlarmMsgPresenter> mPresenterProvider) {
    return new AlarmMsgFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmMsgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
