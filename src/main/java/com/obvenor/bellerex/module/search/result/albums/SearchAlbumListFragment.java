/*
 * Albums tab of the search result screen, built on AlbumListFragment. It waits for
 * SearchResultViewModel, which is scoped to the parent fragment, instead of loading on its own.
 * For each result it passes the keyword to the adapter, stores it in the arguments, asks the
 * presenter to load, and shows the result's albums as the first page. Pull-to-refresh is turned
 * off. Item taps are logged as an analytics event before the base class handles them.
 */
package com.obvenor.bellerex.module.search.result.albums;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.album.list.AlbumListContract;
import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.BundleUtils;

public class SearchAlbumListFragment extends AlbumListFragment<AlbumListContract.Presenter> {

    @Override
    public boolean shouldAutoLoad() {
        return false;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The analytics event is logged first, then the base class does its normal click handling.
        JAnalyticsInterface.onEvent(requireContext(), "search_result_album_click");
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Refresh is turned off because new data arrives through the observer below.
        refreshLayout.setEnableRefresh(false);

        // Scoping to the parent fragment gives this tab the same model instance as the other tabs
        // under that parent. The adapter cast in the observer requires it to be a
        // SearchAlbumListAdapter.
        ViewModelProvider provider = new ViewModelProvider(requireParentFragment());
        SearchResultViewModel model = provider.get(SearchResultViewModel.class);
        model.getResults().observe(getViewLifecycleOwner(), r -> {
            ((SearchAlbumListAdapter) adapter).setKeyword(r.getKeyword());
            // The result's albums are the first page; the presenter reads the keyword from the
            // arguments for the further pages.
            setArguments(BundleUtils.of("keywords", r.getKeyword()));
            presenter.loadData(true);
            setData(r.getAlbums(), true);
        });
    }
}
