/*
 * Fills a VideoPreviewActivity's injected fields. It holds one provider each for the Android
 * injector, the preferences and the presenter. On injectMembers it reads each provider once and
 * passes the value to the matching static setter of BaseActivity_MembersInjector.
 */
package com.obvenor.bellerex.module.article.fullscreen;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoPreviewActivity_MembersInjector implements MembersInjector<VideoPreviewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<VideoPreviewContract.Presenter> mPresenterProvider;

  public VideoPreviewActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<VideoPreviewContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same result as the constructor; it takes the providers in the same
   * order.
   */
  public static MembersInjector<VideoPreviewActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<VideoPreviewContract.Presenter> mPresenterProvider) {
    return new VideoPreviewActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(VideoPreviewActivity instance) {
    // Each get() may build a new object or return a scoped one, depending on how that provider is
    // bound. The order is injector, then preferences, then presenter.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
