/*
 * Shows the label tab of a search result: it takes rows from the search result view model shared
 * through the parent fragment rather than loading on its own, and logs an analytics event before
 * the base click handling runs.
 */
package com.obvenor.bellerex.module.search.result.labels;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.label.list.LabelListContract;
import com.obvenor.bellerex.module.label.list.LabelListFragment;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.BundleUtils;

public class SearchLabelListFragment extends LabelListFragment<LabelListContract.Presenter> {

    /**
     * Returning false leaves the first load to the observer in onViewCreated, which fills the list
     * from the shared result.
     */
    @Override
    public boolean isAutoLoadEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setEnableRefresh(false);

        // Keyed to the parent fragment, so this tab and its sibling tabs get the same view model
        // instance and see the same result.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Observed with the view lifecycle owner. The adapter's keyword is updated before the
        // result's labels, the first page, arrive; the presenter reads the keyword from the
        // arguments for the further pages.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            ((SearchLabelListAdapter) adapter).setKeyword(result.getKeyword());
            // Replaces the whole arguments bundle with one holding only the keyword.
            setArguments(BundleUtils.of("keywords", result.getKeyword()));
            presenter.loadData(true);
            setData(result.getLabels(), true);
        });
    }

    @Override
    public void onCircleItemClick(RecyclerView parent, View view, int position, long id) {
        JAnalyticsInterface.onEvent(requireContext(), "search_result_label_click");
        super.onCircleItemClick(parent, view, position, id);
    }
}
