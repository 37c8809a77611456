package com.obvenor.bellerex.module.search.result.labels;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.label.list.LabelListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.common.rx.PageStateHelper;
import com.obvenor.bellerex.analytics.event.EventTracker;
import com.obvenor.bellerex.feature.label.list.LabelListPresenter;
import com.obvenor.bellerex.feature.search.result.SearchResult;

import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

/**
 * Label tab of the search results. It is driven by the parent's shared search result.
 */
public class SearchLabelListFragment extends LabelListFragment<LabelListPresenter> {

    public PublishSubject<SearchResult> resultSubject;

    @Override
    public boolean isAutoLoadEnabled() {
        // Disabled so the tab waits for a search result instead of loading on start.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.f(false);

        // Parent-scoped, so all result tabs share one SearchResultViewModel.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Observed with the view lifecycle owner. The adapter's keyword is updated before
        // resultSubject emits, and resultSubject must already be assigned.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            ((SearchLabelListAdapter) adapter).setKeyword(result.getKeyword());
            resultSubject.onNext(result);
        });
    }

    @Override
    public <T> o_2<T, T> createTransformer(FetchMode mode) {
        // Only the loading mode uses the page-state loading transformer. The rest defer to the
        // parent.
        if (mode == FetchMode.loading) {
            return PageStateHelper.loadingTransformer(pageStateLayout, false);
        }
        return super.createTransformer(mode);
    }

    @Override
    public void onCircleItemClick(RecyclerView parent, View view, int position, long id) {
        // Tracked before the parent handles the circle click.
        EventTracker.trackEvent(requireContext(), "search_result_label_click");
        super.onCircleItemClick(parent, view, position, id);
    }
}
