/*
 * Sets the presenter on a VoiceMessageActivity from a provider. Each injectMembers call asks the
 * provider for a presenter and stores it through the base activity's injector, which is how
 * mPresenter becomes non-null.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.VoiceMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceMessageActivity_MembersInjector implements MembersInjector<VoiceMessageActivity> {
  private final Provider<VoiceMessagePresenter> mPresenterProvider;

  public VoiceMessageActivity_MembersInjector(Provider<VoiceMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that takes the same provider as the constructor.
   */
  public static MembersInjector<VoiceMessageActivity> create(
      Provider<VoiceMessagePresenter> mPresenterProvider) {
    return new VoiceMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
