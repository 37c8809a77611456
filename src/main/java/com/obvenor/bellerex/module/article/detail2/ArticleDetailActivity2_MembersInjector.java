/*
 * Fills the injected members of an ArticleDetailActivity2. It holds one provider each for the
 * Android injector, Preferences and the screen's presenter. injectMembers pulls one value from
 * each provider and writes it through BaseActivity_MembersInjector's static helpers. create() only
 * wraps the constructor.
 */
package com.obvenor.bellerex.module.article.detail2;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity2_MembersInjector implements MembersInjector<ArticleDetailActivity2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * In ArticleDetailModule2 this presenter is bound to ArticleDetailPresenter2 with activity
   * scope.
   */
  private final Provider<ArticleDetailContract2.Presenter> mPresenterProvider;

  public ArticleDetailActivity2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleDetailContract2.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetailActivity2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ArticleDetailContract2.Presenter> mPresenterProvider) {
    return new ArticleDetailActivity2_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity2 instance) {
    // Order is fixed: injector, then preferences, then presenter. Each provider's get() runs once
    // per injection.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // This only stores the presenter. loadData and loadNextData dereference mView, so takeView
    // must run before either of them.
    BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
