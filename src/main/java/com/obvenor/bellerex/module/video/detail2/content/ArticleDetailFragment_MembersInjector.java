/*
 * Fills an ArticleDetailFragment's injected fields from two providers: the base fragment's Android
 * injector first, then the article presenter. create and the constructor only store the providers,
 * and each injectMembers call asks both providers for fresh values. injectMPresenter writes the
 * package-visible mPresenter field directly, which is why that field cannot be private.
 */
package com.obvenor.bellerex.module.video.detail2.content;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleDetailFragment_MembersInjector implements MembersInjector<ArticleDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArticleDetailContract.Presenter> mPresenterProvider;

  public ArticleDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleDetailContract.Presenter> mPresenterProvider) {
    return new ArticleDetailFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ArticleDetailFragment instance,
      ArticleDetailContract.Presenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
