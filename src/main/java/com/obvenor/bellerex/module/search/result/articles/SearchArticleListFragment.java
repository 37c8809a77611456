package com.obvenor.bellerex.module.search.result.articles;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListContract;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.BundleUtils;

/**
 * Article tab of the search results. Rows come from the search result shared by the parent, not
 * from a load of its own.
 */
public class SearchArticleListFragment extends ArticleListFragment<ArticleListContract.Presenter> {

    @Override
    public boolean isAutoLoad() {
        // Returning false keeps the list empty until a search result arrives.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setEnableRefresh(false);

        // Scoped to the parent fragment, so every result tab observes the same
        // SearchResultViewModel instance.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Uses the view lifecycle, so the observer is dropped with the view. The keyword is set
        // before the rows arrive, and the presenter reads it from the arguments for the further
        // pages; the result's articles are the first page.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            ((ArticleListAdapter) adapter).setKeyword(result.getKeyword());
            setArguments(BundleUtils.of("keywords", result.getKeyword()));
            presenter.loadData(true);
            setData(result.getArticles(), true);
        });
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The event is recorded before the parent's click handling runs.
        JAnalyticsInterface.onEvent(requireContext(), "search_result_article_click");
        super.onItemClick(parent, view, position, id);
    }
}
