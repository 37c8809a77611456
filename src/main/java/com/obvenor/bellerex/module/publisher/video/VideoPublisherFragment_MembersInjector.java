/*
 * Fills a VideoPublisherFragment's injected fields. create stores two providers, and each
 * injectMembers call pulls one value from each and hands it to the base fragment's injection
 * helpers. injectMPresenter is a separate static entry point that writes the presenter field
 * directly.
 */
package com.obvenor.bellerex.module.publisher.video;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPublisherFragment_MembersInjector implements MembersInjector<VideoPublisherFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPublisherPresenter> mPresenterProvider;

  public VideoPublisherFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPublisherPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoPublisherFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPublisherPresenter> mPresenterProvider) {
    return new VideoPublisherFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPublisherFragment instance) {
    // The Android injector is set before the presenter, and both setters come from
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Sets the presenter field from a ready VideoPublisherPresenter with no provider involved;
   * injectMembers reaches the presenter through BaseFragment_MembersInjector.injectPresenter
   * instead.
   */
  public static void injectMPresenter(VideoPublisherFragment instance,
      VideoPublisherPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
