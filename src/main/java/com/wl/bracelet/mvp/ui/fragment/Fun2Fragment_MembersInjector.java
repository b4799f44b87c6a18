/*
 * Dagger members injector for Fun2Fragment. injectMembers asks the provider for a Fun2Presenter
 * and hands it to the base fragment's presenter setter, so mPresenter is filled through the base
 * class. Whether each call gets a new presenter depends on the provider's scoping.
 */
package com.wl.bracelet.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.wl.bracelet.mvp.presenter.Fun2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Fun2Fragment_MembersInjector implements MembersInjector<Fun2Fragment> {
  private final Provider<Fun2Presenter> mPresenterProvider;

  public Fun2Fragment_MembersInjector(Provider<Fun2Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Fun2Fragment> create(Provider<Fun2Presenter> mPresenterProvider) {
    return new Fun2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Fun2Fragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
