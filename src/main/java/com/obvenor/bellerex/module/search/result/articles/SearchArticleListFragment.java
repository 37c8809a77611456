package com.obvenor.bellerex.module.search.result.articles;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.common.rx.PageStateHelper;
import com.obvenor.bellerex.analytics.event.EventTracker;
import com.obvenor.bellerex.feature.article.list.ArticlePresenter;
import com.obvenor.bellerex.feature.search.result.SearchResult;

import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

/**
 * Article tab of the search results. Rows come from the search result shared by the parent, not
 * from a load of its own.
 */
public class SearchArticleListFragment extends ArticleListFragment<ArticlePresenter> {

    public PublishSubject<SearchResult> resultSubject;

    @Override
    public boolean isAutoLoadEnabled() {
        // Returning false keeps the list empty until a search result arrives.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.f(false);

        // Scoped to the parent fragment, so every result tab observes the same
        // SearchResultViewModel instance.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Uses the view lifecycle, so the observer is dropped with the view. The keyword is set
        // before emitting, so anything reacting already sees it. resultSubject must be assigned by
        // then.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            ((ArticleListAdapter) adapter).setKeyword(result.getKeyword());
            resultSubject.onNext(result);
        });
    }

    @Override
    public <T> o_2<T, T> createFetchAction(FetchMode mode) {
        // Only the loading mode gets the page-state loading transformer. Other modes keep the
        // parent's behaviour.
        if (mode == FetchMode.loading) {
            return PageStateHelper.loadingTransformer(pageStateLayout, false);
        }
        return super.createFetchAction(mode);
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The event is recorded before the parent's click handling runs.
        EventTracker.trackEvent(requireContext(), "search_result_article_click");
        super.onItemClick(parent, view, position, id);
    }
}
