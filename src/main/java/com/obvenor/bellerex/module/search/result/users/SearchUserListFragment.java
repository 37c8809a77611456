package com.obvenor.bellerex.module.search.result.users;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.search.result.SearchResultViewModel;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment;

import com.obvenor.bellerex.jiguang.analytics.JAnalyticsInterface;
import com.obvenor.bellerex.utils.BundleUtils;

/**
 * User tab of the search results. It receives its data through the parent's shared search result.
 */
public class SearchUserListFragment extends UserListFragment<UserListContract.Presenter> {

    @Override
    public boolean shouldAutoLoad() {
        // False keeps this tab from loading before a result is delivered.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.setEnableRefresh(false);

        // Parent-scoped ViewModel, so this tab sees the same results as its siblings.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Tied to the view lifecycle, so no duplicate observers after view recreation. The keyword
        // is set before the result's users, the first page, arrive; the presenter reads it from
        // the arguments for the further pages.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            adapter.setKeyword(result.getKeyword());
            setArguments(BundleUtils.of("keywords", result.getKeyword()));
            presenter.loadData(true);
            setData(result.getUsers(), true);
        });
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The click is tracked before the parent's handling runs.
        JAnalyticsInterface.onEvent(requireContext(), "search_result_user_click");
        super.onItemClick(parent, view, position, id);
    }
}
