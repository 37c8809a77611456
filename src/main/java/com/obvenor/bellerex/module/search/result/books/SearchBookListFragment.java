package com.obvenor.bellerex.module.search.result.books;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.book.list.BookListAdapter;
import com.obvenor.bellerex.module.book.list.BookListContract;
import com.obvenor.bellerex.module.book.list.BookListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.BundleUtils;

/**
 * Book tab of the search results. It is fed by the search result shared through the parent's view
 * model.
 */
public class SearchBookListFragment extends BookListFragment<BookListContract.Presenter> {

    @Override
    public boolean shouldLoadOnStart() {
        // False so nothing is fetched before a search result is pushed in.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setEnableRefresh(false);

        // The ViewModel is owned by the parent fragment, so sibling result tabs receive the same
        // results.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Bound to the view lifecycle, so a recreated view registers one fresh observer. The
        // keyword goes to the adapter before the result's books, the first page, arrive; the
        // presenter reads it from the arguments for the further pages.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            ((BookListAdapter) adapter).setKeyword(result.getKeyword());
            setArguments(BundleUtils.of("keywords", result.getKeyword()));
            presenter.loadData(true);
            setData(result.getBooks(), true);
        });
    }

    @Override
    public void onBookClick(RecyclerView parent, View view, int position, long id) {
        // Logged ahead of the parent's handling of the click.
        JAnalyticsInterface.onEvent(requireContext(), "search_result_book_click");
        super.onBookClick(parent, view, position, id);
    }
}
