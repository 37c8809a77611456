/*
 * Fills the injectable fields of a CategoryArticleListFragment from Dagger providers. The Android
 * injector and presenter go through the base fragment's injector, the adapter through the article
 * list fragment's injector, and the layout value is set directly. injectMembers asks each provider
 * for one value on every call, working from base class to subclass, and must run before
 * onViewCreated, which reads mLayout to choose between grid and list.
 */
package com.obvenor.bellerex.module.category.detail.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoryArticleListFragment_MembersInjector implements MembersInjector<CategoryArticleListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArticleListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<Article>> mAdapterProvider;

  private final Provider<Integer> mLayoutProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public CategoryArticleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Article>> mAdapterProvider,
      Provider<Integer> mLayoutProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutProvider = mLayoutProvider;
  }

  public static MembersInjector<CategoryArticleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Article>> mAdapterProvider,
      Provider<Integer> mLayoutProvider) {
    return new CategoryArticleListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mLayoutProvider);
  }

  @Override
  public void injectMembers(CategoryArticleListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    ArticleListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
    // The Integer from mLayoutProvider is unboxed to int here, so a null from it would throw
    // NullPointerException.
    injectMLayout(instance, mLayoutProvider.get());
  }

  /**
   * Writes the package-private field directly, which works because this class is in the fragment's
   * package.
   */
  @Named("layout")
  public static void injectMLayout(CategoryArticleListFragment instance, int mLayout) {
    instance.mLayout = mLayout;
  }
}
