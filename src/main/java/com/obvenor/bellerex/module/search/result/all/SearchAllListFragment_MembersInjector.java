package com.obvenor.bellerex.module.search.result.all;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills a SearchAllListFragment's injected fields from five providers. create builds the injector,
 * and injectMembers(Object) casts the instance and forwards it to the typed overload. That
 * overload sets the Android injector and presenter through BaseFragment_MembersInjector, then the
 * article adapter and Preferences through the static helpers below. Each used provider is resolved
 * once per injectMembers call. Each method other than these helpers first asks PatchProxy whether
 * changeQuickRedirect takes over the call.
 */
public final class SearchAllListFragment_MembersInjector implements MembersInjector {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SearchAllListContract.Presenter> mPresenterProvider;

  private final Provider<ArticleListAdapter> mAdapterProvider;

  private final Provider<String> mKeywordsProvider;

  private final Provider<Preferences> mPreferencesProvider;

  public SearchAllListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchAllListContract.Presenter> mPresenterProvider,
      Provider<ArticleListAdapter> mAdapterProvider,
      Provider<String> mKeywordsProvider,
      Provider<Preferences> mPreferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mKeywordsProvider = mKeywordsProvider;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  public static MembersInjector<SearchAllListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SearchAllListContract.Presenter> mPresenterProvider,
      Provider<ArticleListAdapter> mAdapterProvider,
      Provider<String> mKeywordsProvider,
      Provider<Preferences> mPreferencesProvider) {
    // Builds a new injector on every call; nothing is cached here.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider, mPreferencesProvider}, null, changeQuickRedirect, true, 5597, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
    if (result.isSupported) { return (MembersInjector<SearchAllListFragment>) result.result;}
    return new SearchAllListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The instance must be a SearchAllListFragment, or the cast throws ClassCastException.
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5599, new Class[]{Object.class}, Void.TYPE).isSupported) { return;}
    injectMembers((SearchAllListFragment) instance);
  }

  public void injectMembers(SearchAllListFragment instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5598, new Class[]{SearchAllListFragment.class}, Void.TYPE).isSupported) { return;}
    // Base-class fields are set first through BaseFragment_MembersInjector, then this fragment's
    // own fields.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectArticleAdapter(instance, mAdapterProvider.get());
    // The fragment keeps no keywords of its own; the presenter reads them through its own
    // provider. Adapter and Preferences are resolved now.
    injectMPreferences(instance, mPreferencesProvider.get());
  }

  /**
   * Writes the field directly, so articleAdapter must not be private for this same-package helper
   * to compile.
   */
  public static void injectArticleAdapter(SearchAllListFragment instance, ArticleListAdapter articleAdapter) {
    instance.articleAdapter = articleAdapter;
  }

  /**
   * Writes mPreferences directly on the instance; the value is whatever the Preferences provider
   * returned.
   */
  public static void injectMPreferences(SearchAllListFragment instance, Preferences mPreferences) {
    instance.mPreferences = mPreferences;
  }
}
