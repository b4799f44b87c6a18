/*
 * Dagger members injector for Fun1Fragment. injectMembers asks the provider for a Fun1Presenter
 * and hands it to the base fragment's presenter setter, so mPresenter is filled through the base
 * class. Whether each call gets a new presenter depends on the provider's scoping.
 */
package com.wl.bracelet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.wl.bracelet.mvp.presenter.Fun1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fun1Fragment_MembersInjector implements MembersInjector<Fun1Fragment> {
  private final Provider<Fun1Presenter> mPresenterProvider;

  public Fun1Fragment_MembersInjector(Provider<Fun1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Fun1Fragment> create(Provider<Fun1Presenter> mPresenterProvider) {
    return new Fun1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Fun1Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
