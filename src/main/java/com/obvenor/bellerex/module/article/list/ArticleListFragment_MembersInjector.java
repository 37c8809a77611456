/*
 * Fills an ArticleListFragment's injected fields from three providers. The Android injector and
 * presenter are set through the base fragment's injector helpers, and the adapter is set here. The
 * constructor and create only store the providers. Each injectMembers call asks every provider for
 * a fresh value, so whether fragments share instances depends on how those providers are scoped.
 */
package com.obvenor.bellerex.module.article.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArticleListFragment_MembersInjector implements MembersInjector<ArticleListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Its value is stored in the base fragment's presenter field, not in a field of this subclass.
   */
  private final Provider<ArticleListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<Article>> mAdapterProvider;

  public ArticleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Article>> mAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ArticleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Article>> mAdapterProvider) {
    return new ArticleListFragment_MembersInjector(
        androidInjectorProvider, mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(ArticleListFragment instance) {
    // Base-class fields are set before the subclass's adapter. Every get() happens at injection
    // time, so a provider that fails throws from injectMembers and leaves the remaining fields
    // unset.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so adapter must stay non-private and reachable from this package.
   */
  public static void injectAdapter(ArticleListFragment instance, ObjectAdapter<Article> adapter) {
    instance.adapter = adapter;
  }
}
