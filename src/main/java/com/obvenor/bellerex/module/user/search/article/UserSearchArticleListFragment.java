package com.obvenor.bellerex.module.user.search.article;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.article.list.ArticleListAdapter;
import com.obvenor.bellerex.module.article.list.ArticleListFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import lib.app.common.module.article.presenter.ArticlePresenter;
import lib.app.common.module.search.result.SearchResult;

import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

public class UserSearchArticleListFragment extends ArticleListFragment<ArticlePresenter> {

    public PublishSubject<SearchResult> mResultSubject;

    @Override
    public boolean shouldAutoFetch() {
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

        refreshLayout.setEnableRefresh(false);

        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        provider.get(SearchResultViewModel.class).getResults()
                .observe(getViewLifecycleOwner(), result -> {
                    ((ArticleListAdapter) mAdapter).setKeyword(result.getKeyword());
                    mResultSubject.onNext(result);

                });
    }

    @Override
    public <T> o_2<T, T> createFetchAction(FetchMode fetchMode) {
        if (fetchMode == FetchMode.loading) {
            return PageStateTransformer.apply(pageStateLayout);
        }
        return super.createFetchAction(fetchMode);
    }


}
