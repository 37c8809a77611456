/*
 * Shows search-log strings for the current keyword and turns a tapped entry into a full search in
 * SearchActivity. A keyword can arrive before the view exists. setKeyword stores it, and
 * onViewCreated replays it. Once the view is ready, setKeyword searches at once. The presenter
 * answers through setResult, which replaces the list.
 */
package com.obvenor.bellerex.module.search.log;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.search.SearchActivity;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class SearchLogFragment extends BaseFragment<SearchLogContract.Presenter> implements
        SearchLogContract.View {

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public SearchLogAdapter adapter;
    /**
     * The latest keyword, kept so that it can be replayed when the view is created.
     */
    public String keyword;
    /**
     * True only between onViewCreated and onDestroyView, while the adapter and recycler view are
     * bound.
     */
    public boolean viewReady;

    public SearchLogFragment(){
        super(R.layout.fragment_recycler_view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener((parent, view1, position, id) -> {
            // This local shadows the keyword field, and the field is not changed here.
            String keyword = adapter.get(position);
            if (getActivity() instanceof SearchActivity) {
                ((SearchActivity) getActivity()).setKeywordsAndSearch(keyword);
            }
        });

        // Replays a keyword set before the view existed, or kept across a view recreation.
        if (!TextUtils.isEmpty(keyword)) {
            adapter.setKeyword(keyword);
            presenter.search(keyword);
        }

        // Set last, so that setKeyword searches directly only after the view is fully bound.
        viewReady = true;
    }

    @Override
    public void setResult(List<String> recommends) {
        // Each result replaces the previous list.
        if (!adapter.isEmpty()) {
            adapter.clear();
        }
        adapter.addAll(recommends);
    }

    @Override
    public void setResultError(Throwable e) {

    }

    /**
     * Always stores the keyword, and searches now only if the view is ready. Otherwise
     * onViewCreated does it later.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (viewReady) {
            adapter.setKeyword(keyword);
            presenter.search(keyword);
        }
    }
}
