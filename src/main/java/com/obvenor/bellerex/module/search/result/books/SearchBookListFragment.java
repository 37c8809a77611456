package com.obvenor.bellerex.module.search.result.books;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.book.list.BookListAdapter;
import com.obvenor.bellerex.module.book.list.BookListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.common.rx.PageStateHelper;
import com.obvenor.bellerex.analytics.event.EventTracker;
import com.obvenor.bellerex.feature.book.list.BookListPresenter;
import com.obvenor.bellerex.feature.search.result.SearchResult;

import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

/**
 * Book tab of the search results. It is fed by the search result shared through the parent's view
 * model.
 */
public class SearchBookListFragment extends BookListFragment<BookListPresenter> {

    public PublishSubject<SearchResult> resultSubject;

    @Override
    public boolean shouldLoadOnStart() {
        // False so nothing is fetched before a search result is pushed in.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.f(false);

        // The ViewModel is owned by the parent fragment, so sibling result tabs receive the same
        // results.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Bound to the view lifecycle, so a recreated view registers one fresh observer. The
        // keyword goes to the adapter before resultSubject emits. The subject must be non-null
        // here.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            ((BookListAdapter) adapter).setKeyword(result.getKeyword());
            resultSubject.onNext(result);
        });
    }

    @Override
    public <T> o_2<T, T> createFetchSource(FetchMode mode) {
        // The loading mode drives the page-state layout. Other modes use the parent's source.
        if (mode == FetchMode.loading) {
            return PageStateHelper.loadingTransformer(pageStateLayout, false);
        }
        return super.createFetchSource(mode);
    }

    @Override
    public void onBookClick(RecyclerView parent, View view, int position, long id) {
        // Logged ahead of the parent's handling of the click.
        EventTracker.trackEvent(requireContext(), "search_result_book_click");
        super.onBookClick(parent, view, position, id);
    }
}
