/*
 * Fills an ArticleDetailFragment's injected fields from six providers that are given once at
 * construction. injectMembers first sets the Android injector and the presenter through
 * BaseFragment_MembersInjector's static setters. It then resolves ApiService at once. The audio,
 * video and TelText providers are not called here: each is wrapped in DoubleCheck.lazy, so that
 * fragment is built only when the ArticleDetailFragment first asks its Lazy for it. Each static
 * inject method sets exactly one field and can be called apart from injectMembers.
 */
package com.obvenor.bellerex.module.article.detail2.content;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.article.audio.AudioDetailFragment;
import com.obvenor.bellerex.module.article.teltext.TelTextDetailFragment;
import com.obvenor.bellerex.module.article.video.VideoDetailFragment;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector
        implements MembersInjector<ArticleDetailFragment> {
  /**
   * Providers are stored rather than resolved, so every injectMembers call asks each provider
   * again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArticleDetailContract.Presenter> mPresenterProvider;

  private final Provider<ApiService> mApiServiceProvider;

  private final Provider<AudioDetailFragment> mAudioDetailProvider;

  private final Provider<VideoDetailFragment> mVideoDetailProvider;

  private final Provider<TelTextDetailFragment> mTelTextDetailProvider;

  public ArticleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<AudioDetailFragment> mAudioDetailProvider,
      Provider<VideoDetailFragment> mVideoDetailProvider,
      Provider<TelTextDetailFragment> mTelTextDetailProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mApiServiceProvider = mApiServiceProvider;
    this.mAudioDetailProvider = mAudioDetailProvider;
    this.mVideoDetailProvider = mVideoDetailProvider;
    this.mTelTextDetailProvider = mTelTextDetailProvider;
  }

  /**
   * Returns a new injector on every call, wrapping the same six providers.
   */
  public static MembersInjector<ArticleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider,
      Provider<ApiService> mApiServiceProvider,
      Provider<AudioDetailFragment> mAudioDetailProvider,
      Provider<VideoDetailFragment> mVideoDetailProvider,
      Provider<TelTextDetailFragment> mTelTextDetailProvider) {
    return new ArticleDetailFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mApiServiceProvider, mAudioDetailProvider, mVideoDetailProvider, mTelTextDetailProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    // The fields inherited from the base fragment are set first, through the base injector, before
    // this fragment's own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // ApiService is resolved right away with get(), unlike the three fragment providers below,
    // which stay deferred.
    injectMApiService(instance, mApiServiceProvider.get());
    // On the first get() the DoubleCheck Lazy calls the provider, and it returns that same
    // instance on every later call. An unused Lazy never builds its fragment.
    injectMAudioDetailProvider(instance, DoubleCheck.lazy(mAudioDetailProvider));
    injectMVideoDetailProvider(instance, DoubleCheck.lazy(mVideoDetailProvider));
    injectMTelTextDetailProvider(instance, DoubleCheck.lazy(mTelTextDetailProvider));
  }

  /**
   * Assigns the field directly, so mApiService must be visible within this package.
   */
  public static void injectMApiService(ArticleDetailFragment instance, ApiService mApiService) {
    instance.mApiService = mApiService;
  }

  public static void injectMAudioDetailProvider(ArticleDetailFragment instance,
      Lazy<AudioDetailFragment> mAudioDetailProvider) {
    instance.mAudioDetailProvider = mAudioDetailProvider;
  }

  public static void injectMVideoDetailProvider(ArticleDetailFragment instance,
      Lazy<VideoDetailFragment> mVideoDetailProvider) {
    instance.mVideoDetailProvider = mVideoDetailProvider;
  }

  public static void injectMTelTextDetailProvider(ArticleDetailFragment instance,
      Lazy<TelTextDetailFragment> mTelTextDetailProvider) {
    instance.mTelTextDetailProvider = mTelTextDetailProvider;
  }
}
