/*
 * Fills the injected fields of ArticleDetailActivity2 from three Dagger providers. The two
 * base-activity fields go through BaseActivity's injector, and the presenter field is set here.
 * injectMembers asks every provider for a value on each call, so any reuse of instances depends on
 * what stands behind the providers. create is a static shortcut for the constructor.
 */
package com.obvenor.bellerex.module.video.detail2;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity2_MembersInjector implements MembersInjector<ArticleDetailActivity2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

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
    return new ArticleDetailActivity2_MembersInjector(
        androidInjectorProvider, preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity2 instance) {
    // Base-class fields are filled first, then the subclass's presenter.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ArticleDetailActivity2 instance, ArticleDetailContract2.Presenter mPresenter) {
    // Writes the field directly, which needs the field to be non-private and this injector to
    // share the activity's package.
    instance.mPresenter = mPresenter;
  }
}
