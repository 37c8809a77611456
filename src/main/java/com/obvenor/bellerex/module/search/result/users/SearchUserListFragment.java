package com.obvenor.bellerex.module.search.result.users;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.search.result.SearchResultViewModel;
import com.obvenor.bellerex.module.user.list.UserListAdapter;
import com.obvenor.bellerex.module.user.list.UserListFragment;

import com.obvenor.bellerex.common.rx.PageStateHelper;
import com.obvenor.bellerex.analytics.event.EventTracker;
import com.obvenor.bellerex.feature.user.list.UserListPresenter;
import com.obvenor.bellerex.feature.search.result.SearchResult;

import i.a.o_2;

import io.reactivex.subjects.PublishSubject;

/**
 * User tab of the search results. It receives its data through the parent's shared search result.
 */
public class SearchUserListFragment extends UserListFragment<UserListPresenter> {

    public PublishSubject<SearchResult> resultSubject;

    @Override
    public boolean shouldAutoLoad() {
        // False keeps this tab from loading before a result is delivered.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout.f(false);

        // Parent-scoped ViewModel, so this tab sees the same results as its siblings.
        SearchResultViewModel viewModel = new ViewModelProvider(requireParentFragment())
                .get(SearchResultViewModel.class);
        // Tied to the view lifecycle, so no duplicate observers after view recreation. The keyword
        // is set before emitting, and resultSubject must be non-null here.
        viewModel.getResults().observe(getViewLifecycleOwner(), result -> {
            ((UserListAdapter) adapter).setKeyword(result.getKeyword());
            resultSubject.onNext(result);
        });
    }

    @Override
    public <T> o_2<T, T> createLoadTransformer(FetchMode mode) {
        // The loading mode shows page-state loading. Other modes fall back to the parent's
        // transformer.
        if (mode == FetchMode.loading) {
            return PageStateHelper.loadingTransformer(pageStateLayout, false);
        }
        return super.createLoadTransformer(mode);
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position, long id) {
        // The click is tracked before the parent's handling runs.
        EventTracker.trackEvent(requireContext(), "search_result_user_click");
        super.onItemClick(parent, view, position, id);
    }
}
