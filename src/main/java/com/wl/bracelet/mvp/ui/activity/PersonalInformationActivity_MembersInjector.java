/*
 * Injects a PersonalInformationActivity by requesting a presenter from the provider and passing it
 * to the base activity injector, which stores it as the activity's mPresenter. create is a factory
 * equivalent to the constructor, and a presenter is fetched from the provider on each
 * injectMembers call.
 */
package com.wl.bracelet.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.wl.bracelet.mvp.presenter.PersonalInformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInformationActivity_MembersInjector implements MembersInjector<PersonalInformationActivity> {
  private final Provider<PersonalInformationPresenter> mPresenterProvider;

  public PersonalInformationActivity_MembersInjector(
      Provider<PersonalInformationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PersonalInformationActivity> create(
      Provider<PersonalInformationPresenter> mPresenterProvider) {
    return new PersonalInformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInformationActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
