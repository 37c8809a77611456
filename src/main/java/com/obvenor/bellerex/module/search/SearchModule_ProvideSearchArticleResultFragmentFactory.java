/*
 * Creates SearchArticleResultFragment instances for the injection graph by delegating to
 * SearchModule. The factory holds no per-instance state, so create() returns one shared instance
 * from the nested InstanceHolder. That instance is built when INSTANCE is first accessed. get(),
 * create() and provideSearchArticleResultFragment each ask PatchProxy first and return the patched
 * value when the call is supported. Sharing one fragment per activity is left to the provider
 * wrapping outside this class.
 */
package com.obvenor.bellerex.module.search;

import com.obvenor.bellerex.module.search.result.articles.SearchArticleResultFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchArticleResultFragmentFactory implements Factory<SearchArticleResultFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public SearchArticleResultFragment get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5381, new Class[0], SearchArticleResultFragment.class);
    if (result.isSupported) {
        return (SearchArticleResultFragment) result.result;
    }
    // Nothing is cached here. Each unpatched call reaches SearchModule and yields a new fragment,
    // so repeated get() calls return distinct objects unless a scoped or lazy provider wraps this
    // factory.
    return provideSearchArticleResultFragment();
  }

  public static SearchModule_ProvideSearchArticleResultFragmentFactory create() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5382, new Class[0], SearchModule_ProvideSearchArticleResultFragmentFactory.class);
    if (result.isSupported) {
        return (SearchModule_ProvideSearchArticleResultFragmentFactory) result.result;
    }
    // Accessing INSTANCE loads the holder class, so the singleton is built lazily, and the class
    // initialization rules of the JVM make this safe under concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static SearchArticleResultFragment provideSearchArticleResultFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5383, new Class[0], SearchArticleResultFragment.class);
      if (result.isSupported) {
          return (SearchArticleResultFragment) result.result;
      }
    // A null fragment from SearchModule is rejected with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(SearchModule.provideSearchArticleResultFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holds the single shared factory. Its private constructor prevents other instances of the
   * holder from being created.
   */
  public static final class InstanceHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final SearchModule_ProvideSearchArticleResultFragmentFactory INSTANCE = new SearchModule_ProvideSearchArticleResultFragmentFactory();

    private InstanceHolder() {}
  }
}
