/*
 * Fills an ArticleRewardActivity's injected members from three providers. All three go through
 * BaseActivity_MembersInjector's static setters rather than being set here.
 */
package com.obvenor.bellerex.module.article.reward;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleRewardActivity_MembersInjector
    implements MembersInjector<ArticleRewardActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArticleRewardContract.Presenter> mPresenterProvider;

  public ArticleRewardActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleRewardContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns a new injector over the given providers; nothing is cached between calls.
   */
  public static MembersInjector<ArticleRewardActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleRewardContract.Presenter> mPresenterProvider) {
    return new ArticleRewardActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  /**
   * Each provider's get runs once per call, in this order: android injector, preferences,
   * presenter. The presenter provider feeds the base class's presenter setter.
   */
  @Override
  public void injectMembers(ArticleRewardActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
