/*
 * Fills an AudioPublisherFragment's injected fields. create stores two providers, and each
 * injectMembers call pulls one value from each provider and hands it to the base fragment's
 * injection helpers. injectMPresenter is a separate static entry point that writes the presenter
 * field directly.
 */
package com.obvenor.bellerex.module.publisher.audio;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AudioPublisherFragment_MembersInjector implements MembersInjector<AudioPublisherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AudioPublisherContract.Presenter> mPresenterProvider;

  public AudioPublisherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioPublisherContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AudioPublisherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AudioPublisherContract.Presenter> mPresenterProvider) {
    return new AudioPublisherFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AudioPublisherFragment instance) {
    // The Android injector is set before the presenter, and both setters come from
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Sets the presenter field from a ready instance with no provider involved; injectMembers
   * reaches the presenter through BaseFragment_MembersInjector.injectPresenter instead.
   */
  public static void injectMPresenter(AudioPublisherFragment instance,
      AudioPublisherContract.Presenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
