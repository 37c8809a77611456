/*
 * Fills a VideoDetailFragment's injected members through the base fragment's helpers, drawing
 * first the Android injector and then the presenter from their providers. The providers are kept
 * from construction, and create is only a static shortcut for the constructor.
 */
package com.obvenor.bellerex.module.article.video;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoDetailFragment_MembersInjector implements MembersInjector<VideoDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoDetailContract.Presenter> mPresenterProvider;

  public VideoDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoDetailContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VideoDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoDetailContract.Presenter> mPresenterProvider) {
    return new VideoDetailFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * Each call asks both providers again, so whether fragments share a presenter depends on how the
   * providers are scoped, not on this class.
   */
  @Override
  public void injectMembers(VideoDetailFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
