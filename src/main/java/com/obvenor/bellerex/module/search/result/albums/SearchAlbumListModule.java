/*
 * Dagger module for the album tab of search results. It reads the keyword from the fragment's
 * arguments, binds the search album presenter to the album list contract, and supplies the search
 * album adapter.
 */
package com.obvenor.bellerex.module.search.result.albums;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchAlbumListModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Provides
    static String provideKeywords(SearchAlbumListFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 5534, new Class[]{SearchAlbumListFragment.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            // With no arguments bundle the keyword is an empty string; with a bundle, it is
            // whatever is stored under "keywords".
            Bundle args = fragment.getArguments();
            return args != null ? args.getString("keywords") : "";
        }
    }

    /**
     * Lets code written against AlbumListContract.Presenter receive the search presenter without
     * knowing its class.
     */
    @Binds
    @FragmentScoped
    abstract AlbumListContract.Presenter bindAlbumListPresenter(
            SearchAlbumListPresenter presenter);

    @Provides
    @FragmentScoped
    static ObjectAdapter<Album> provideAlbumListAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 5535, new Class[0], ObjectAdapter.class);
        if (result.isSupported) {
            return (ObjectAdapter) result.result;
        } else {
            // Each call of this method creates a new adapter.
            return new SearchAlbumListAdapter();
        }
    }
}
