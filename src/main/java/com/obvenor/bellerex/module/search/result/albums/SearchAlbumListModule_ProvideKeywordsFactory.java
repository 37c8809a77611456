/*
 * Dagger factory for the keyword string of the album search tab. get() resolves the fragment from
 * fragmentProvider and passes it to the static provideKeywords, which calls
 * SearchAlbumListModule.provideKeywords and rejects null. The module reads the fragment's
 * arguments and gives an empty string when there are none. Each method first offers its call to
 * PatchProxy and returns the patched value if the result reports isSupported.
 */
package com.obvenor.bellerex.module.search.result.albums;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchAlbumListModule_ProvideKeywordsFactory implements Factory<String> {
    public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Resolved on each get(), so the keyword reflects the fragment's arguments at that moment.
   */
  private final Provider<SearchAlbumListFragment> fragmentProvider;

  public SearchAlbumListModule_ProvideKeywordsFactory(
      Provider<SearchAlbumListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5540, new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          return provideKeywords(fragmentProvider.get());
      }
  }

  public static SearchAlbumListModule_ProvideKeywordsFactory create(
      Provider<SearchAlbumListFragment> fragmentProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 5541, new Class[]{Provider.class}, SearchAlbumListModule_ProvideKeywordsFactory.class);
      if (result.isSupported) {
          return (SearchAlbumListModule_ProvideKeywordsFactory) result.result;
      } else {
          // Stores the provider only; the fragment is not touched until get().
          return new SearchAlbumListModule_ProvideKeywordsFactory(fragmentProvider);
      }
  }

  /** Proxies {@link SearchAlbumListModule#provideKeywords(SearchAlbumListFragment)}. */
  public static String provideKeywords(SearchAlbumListFragment fragment) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5542, new Class[]{SearchAlbumListFragment.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // An empty keyword passes this check; only null is rejected.
          return Preconditions.checkNotNull(
                  SearchAlbumListModule.provideKeywords(fragment),
                  "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
