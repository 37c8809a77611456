package com.obvenor.bellerex.module.search.result.albums;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.album.list.AlbumListFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import app.shared.core.analytics.event.EventTracker;
import app.shared.core.feature.album.list.AlbumPresenter;
import app.shared.core.feature.search.result.SearchResult;
import app.shared.core.rx.transformer.PageStateHelper;

import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

/**
 * Album tab of the search results. It does not load on its own and is driven by results from the
 * parent's SearchResultViewModel.
 */
public class SearchAlbumListFragment extends AlbumListFragment<AlbumPresenter> {

    public PublishSubject<SearchResult> resultSubject;

    @Override
    public boolean shouldAutoLoad() {
        // Loading waits for a result from the shared model instead of starting when the view is
        // created.
        return false;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        EventTracker.onEvent(requireContext(), "search_result_album_click");
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.f(false);

        // Scoped to the parent fragment, so every result tab shares one model and sees the same
        // search.
        ViewModelProvider provider = new ViewModelProvider(requireParentFragment());
        SearchResultViewModel model = provider.get(SearchResultViewModel.class);
        model.getResults().observe(getViewLifecycleOwner(), r -> {
            ((SearchAlbumListAdapter) adapter).setKeyword(r.getKeyword());
            resultSubject.onNext(r);
        });
    }

    @Override
    public <T> o_2<T, T> createLoadTransformer(FetchMode mode) {
        // The initial load reports its state through pageStateLayout. Every other mode keeps the
        // parent's transformer.
        if (mode == FetchMode.loading) {
            return PageStateHelper.transformer(pageStateLayout, false);
        }
        return super.createLoadTransformer(mode);
    }
}
