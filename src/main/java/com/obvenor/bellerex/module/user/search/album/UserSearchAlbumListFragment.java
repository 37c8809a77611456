/*
 * Album tab of the user search screen. It does not load on its own; it waits for results published
 * to the activity-scoped SearchResultViewModel. For each result it gives the keyword to the
 * adapter for highlighting and to the presenter, then shows the albums that came with the result.
 * Pull-to-refresh is turned off, and album taps are logged as an analytics event before the base
 * click handling.
 */
package com.obvenor.bellerex.module.user.search.album;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.search.result.SearchResult;

import io.reactivex.subjects.PublishSubject;

public class UserSearchAlbumListFragment extends AlbumListFragment<UserSearchAlbumListPresenter> {
    public PublishSubject<SearchResult> resultSubject;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setEnableRefresh(false);
        // Scoped to the activity, so this is the same instance that UserInfoSearchActivity fills
        // in onSearchCountsLoaded.
        SearchResultViewModel searchResultViewModel = new ViewModelProvider(requireActivity()).get(SearchResultViewModel.class);
        // Tied to the view lifecycle: the observer goes away with the view, and a re-created view
        // immediately receives the latest result again.
        searchResultViewModel.getResults().observe(getViewLifecycleOwner(), searchResult -> {
            ((UserSearchAlbumListAdapter) adapter).setKeyword(searchResult.getKeyword());
            // The first page comes with the search; loading more goes on from page two.
            presenter.setKeyword(searchResult.getKeyword());
            presenter.loadData(true);
            setData(searchResult.getAlbums(), true);
        });
    }

    @Override
    public boolean shouldAutoLoad() {
        // Returning false stops the base fragment from loading by itself; data arrives only
        // through the observer above.
        return false;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        JAnalyticsInterface.onEvent(requireContext(), "search_result_album_click");
        super.onItemClick(parent, view, position, id);
    }
}
