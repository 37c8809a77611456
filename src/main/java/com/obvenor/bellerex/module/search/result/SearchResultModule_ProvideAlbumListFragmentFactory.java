/*
 * Dagger factory for the album list fragment. get reads the keywords from the stored provider and
 * passes them to the static provide method. That method delegates to
 * SearchResultModule.provideAlbumListFragment and rejects a null result. All three methods defer
 * to a patch first when PatchProxy reports isSupported.
 */
package com.obvenor.bellerex.module.search.result;

import com.obvenor.bellerex.module.search.result.albums.SearchAlbumListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultModule_ProvideAlbumListFragmentFactory implements Factory<SearchAlbumListFragment> {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Asked for a value on every get; scoping of the resulting fragment is left to whatever wraps
   * this factory.
   */
  private final Provider<String> keywordProvider;

  public SearchResultModule_ProvideAlbumListFragmentFactory(Provider<String> keywordProvider) {
    this.keywordProvider = keywordProvider;
  }

  @Override
  public SearchAlbumListFragment get() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this,changeQuickRedirect,false, 5490, new Class[]{}, SearchAlbumListFragment.class);
    if (proxyResult.isSupported) {
        return (SearchAlbumListFragment)proxyResult.result;
    }
    // Reads the keywords only at this point, so a change in the fragment's arguments made before
    // this get is picked up.
    return provideAlbumListFragment(keywordProvider.get());
  }

  public static SearchResultModule_ProvideAlbumListFragmentFactory create(
      Provider<String> keywordProvider) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keywordProvider}, null,changeQuickRedirect,true, 5491, new Class[]{Provider.class}, SearchResultModule_ProvideAlbumListFragmentFactory.class);
      if (proxyResult.isSupported) {
          return (SearchResultModule_ProvideAlbumListFragmentFactory)proxyResult.result;
      }
      // Builds a factory around the given keyword provider without calling it.
      return new SearchResultModule_ProvideAlbumListFragmentFactory(keywordProvider);
  }

  public static SearchAlbumListFragment provideAlbumListFragment(String keyword) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{keyword}, null, changeQuickRedirect, true, 5492, new Class[]{String.class}, SearchAlbumListFragment.class);
      if (proxyResult.isSupported) {
          return (SearchAlbumListFragment)proxyResult.result;
      }
      // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
      // module method returns null.
      return Preconditions.checkNotNull(SearchResultModule.provideAlbumListFragment(keyword), "Cannot return null from a non-@Nullable @Provides method");
  }
}
