/*
 * Injects the audio detail fragment's two base-class fields, the Android injector and the
 * presenter, through the base fragment's static helpers. Each injectMembers call reads both
 * providers again. The presenter must be set before onViewCreated, because that method calls it.
 */
package com.obvenor.bellerex.module.article.audio;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AudioDetailFragment_MembersInjector implements MembersInjector<AudioDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AudioDetailContract.Presenter> mPresenterProvider;

  public AudioDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioDetailContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioDetailContract.Presenter> mPresenterProvider) {
    return new AudioDetailFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioDetailFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The contract presenter goes into the base class's presenter field, which is the one the
    // fragment calls.
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
