/*
 * Fills the injectable fields of a SearchArticleListFragment from four providers held since
 * construction. create bundles the providers into an injector. injectMembers resolves each needed
 * provider once per call and hands the values to the per-class injectors of BaseFragment and
 * ArticleListFragment, so the assignment logic stays with the classes that declare the fields.
 * Both create and injectMembers first consult PatchProxy with the shared static
 * changeQuickRedirect; a supported result replaces the normal return or skips injection entirely.
 */
package com.obvenor.bellerex.module.search.result.articles;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SearchArticleListFragment_MembersInjector implements MembersInjector<SearchArticleListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ArticleListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<Article>> mAdapterProvider;

  private final Provider<String> mKeywordsProvider;

  public SearchArticleListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Article>> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mKeywordsProvider = mKeywordsProvider;
  }

  public static MembersInjector<SearchArticleListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ArticleListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Article>> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider}, null, changeQuickRedirect, true, 5626, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      if (proxyResult.isSupported) {
          return (MembersInjector) proxyResult.result;
      }
      return new SearchArticleListFragment_MembersInjector(
            androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider);
  }

  @Override
  public void injectMembers(SearchArticleListFragment instance) {
      // When the proxy reports supported, none of the injections below run, so the fragment keeps
      // whatever the redirected code assigned.
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5627, new Class[]{SearchArticleListFragment.class}, Void.TYPE).isSupported) {
          return;
      }
      // Base-class members are injected first through their own injectors, then the adapter from
      // ArticleListFragment. The keywords provider serves the presenter; the fragment has no field
      // for it.
      BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
      // Each get call returns whatever the component's binding yields for the presenter; this
      // injector only passes that value along.
      BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
      // The ObjectAdapter<Article> type here matches what SearchArticleListModule provides. It is
      // handed to ArticleListFragment's injector rather than set directly.
      ArticleListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
  }
}
