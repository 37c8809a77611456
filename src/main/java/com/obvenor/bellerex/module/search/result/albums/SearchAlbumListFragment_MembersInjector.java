/*
 * Injects a SearchAlbumListFragment's fields for Dagger. It holds four providers, and in
 * injectMembers it resolves three of them. It writes the results through the static helpers of the
 * base fragment and album list fragment injectors, in the order Android injector, presenter,
 * adapter. create builds a new injector from the same four providers. Both create and
 * injectMembers first give PatchProxy the chance to handle the call.
 */
package com.obvenor.bellerex.module.search.result.albums;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment_MembersInjector;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchAlbumListFragment_MembersInjector implements MembersInjector<SearchAlbumListFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<AlbumListContract.Presenter> mPresenterProvider;
  private final Provider<ObjectAdapter<Album>> mAdapterProvider;
  private final Provider<String> mKeywordsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SearchAlbumListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Album>> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mKeywordsProvider = mKeywordsProvider;
  }

  public static MembersInjector<SearchAlbumListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Album>> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
      // Returned as the MembersInjector interface, so callers depend only on injectMembers.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider}, null, changeQuickRedirect, true, 5531, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
      if (result.isSupported) {
          return (MembersInjector) result.result;
      } else {
          return new SearchAlbumListFragment_MembersInjector(
                  androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider);
      }
  }

  @Override
  public void injectMembers(SearchAlbumListFragment instance) {
      // When a patch handles the call, none of the fields below are written.
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5532, new Class[]{SearchAlbumListFragment.class}, Void.TYPE).isSupported) {
          return;
      } else {
          // Fields declared in BaseFragment and AlbumListFragment are set through their own
          // injectors' static helpers.
          BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
          // The presenter resolved here is whatever is bound to AlbumListContract.Presenter.
          // SearchAlbumListModule binds SearchAlbumListPresenter, so the fragment talks to the
          // search variant through the album list contract.
          BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
          // Likewise the adapter comes from SearchAlbumListModule, which supplies a
          // SearchAlbumListAdapter typed as ObjectAdapter<Album>.
          AlbumListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
          // The keyword provider serves the presenter; the fragment has no field for it.
      }
  }
}
