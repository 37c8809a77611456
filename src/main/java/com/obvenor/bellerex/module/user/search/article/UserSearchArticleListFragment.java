/*
 * Shows the article tab of a search, filled from the search results that an activity-scoped
 * SearchResultViewModel publishes rather than by loading or refreshing on its own. Each new result
 * hands its keyword to the adapter and the presenter, then replaces the shown articles. Item
 * clicks are counted as an analytics event before the base class handles them.
 */
package com.obvenor.bellerex.module.user.search.article;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.module.search.result.SearchResult;

import io.reactivex.subjects.PublishSubject;

public class UserSearchArticleListFragment extends ArticleListFragment<UserSearchArticleListPresenter> {

    public PublishSubject<SearchResult> mResultSubject;

    /**
     * False here because this list's content arrives through the search-result observer set up in
     * onViewCreated.
     */
    @Override
    public boolean isAutoLoad() {
        return false;
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long itemId) {
        JAnalyticsInterface.onEvent(requireContext(), "search_result_article_click");

        super.onItemClick(parent, view, position, itemId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pull-to-refresh is off because new content only comes with a new search result.
        refreshLayout.setEnableRefresh(false);

        // Scoped to the activity, so every fragment of that activity gets the same
        // SearchResultViewModel and sees the same results; the observer is tied to the view's
        // lifecycle and stops when the view is destroyed.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        provider.get(SearchResultViewModel.class).getResults()
                .observe(getViewLifecycleOwner(), result -> {
                    ((ArticleListAdapter) adapter).setKeyword(result.getKeyword());
                    // The first page comes with the search; loading more goes on from page two.
                    presenter.setKeyword(result.getKeyword());
                    presenter.loadData(true);
                    setData(result.getArticles(), true);

                });
    }


}
