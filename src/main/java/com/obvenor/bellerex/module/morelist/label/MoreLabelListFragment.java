/*
 * Shows a pull-to-refresh list of circles for one label tab and loads it through the presenter in
 * three modes. loading runs at start and from the error button, refresh runs on pull-down, and
 * loadMore runs on pull-up. Results arrive in onDataLoaded or onLoadError. createTransformer
 * chooses, for each mode, which widgets show progress and state. Tapping a row opens
 * CircleDetailActivity for that circle.
 */
package com.obvenor.bellerex.module.morelist.label;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.circle.detail.CircleDetailActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.obvenor.bellerex.common.loading.PageStateTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;

import io.reactivex.ObservableTransformer;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class MoreLabelListFragment extends BaseFragment<MoreLabelListContract.Presenter> implements MoreLabelListContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    @Inject
    public MoreLabelListAdapter adapter;

    public MoreLabelListFragment() {
        // fragment_refresh_list must provide the three ids bound below.
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding must come first, because every step below uses the bound views.
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);

        recyclerView.setOnItemClickListener(this::onItemClick);

        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> presenter.load(FetchMode.refresh));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> presenter.load(FetchMode.loadMore));

        pageStateLayout.setErrorButtonClickListener(v -> presenter.load(FetchMode.loading));

        // The first load uses loading mode, the only mode that shows the page-state layout's
        // loading page.
        presenter.load(FetchMode.loading);
    }

    public void onItemClick(RecyclerView rv, View view, int position, long itemId) {
        Intent intent = new Intent(getContext(), CircleDetailActivity.class);
        // The row position indexes the adapter directly, and the circle's name is passed under the
        // "label" key.
        intent.putExtra("label", adapter.get(position).getCircleName());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDataLoaded(Object data, FetchMode mode) {
        // The presenter must deliver a List of Circle. Any other type fails this cast.
        List<Circle> questionList = (List<Circle>) data;
        // Only loadMore skips the adapter.clear() call. The other modes make that call unless
        // adapter.isEmpty() is true.
        if (mode != FetchMode.loadMore && !adapter.isEmpty()) {
            adapter.clear();
        }
        // For example, with 3 rows shown and 5 returned, refresh ends with 5 rows and loadMore
        // with 8. An empty result after a refresh leaves the list empty.
        if (!questionList.isEmpty()) {
            adapter.addAll(questionList);
        }
    }

    @Override
    public void onLoadError(Throwable tr, FetchMode fetchMode) {
        // A failed first load or refresh removes the old rows. A failed loadMore keeps the rows
        // already shown.
        if (fetchMode != FetchMode.loadMore && !adapter.isEmpty()) {
            adapter.clear();
        }
    }

    @Override
    public <T> ObservableTransformer<T, T> createTransformer(FetchMode fetchMode) {
        switch (fetchMode) {
            case loading:
                // Only the first load drives the page-state layout.
                return PageStateTransformer.apply(pageStateLayout);
            case refresh:
                // Refresh drives the refresh header first, then the page-state layout without its
                // loading page.
                return upstream -> upstream
                        .compose(RefreshLayoutTransformer.<T>apply(refreshLayout))
                        .compose(PageStateTransformer.<T>apply(pageStateLayout, false));
            case loadMore:
                // Only the refresh layout's footer reacts, so the page-state layout and the
                // existing rows stay as they are.
                return RefreshLayoutTransformer.apply(refreshLayout);

            default:
                return null;
        }
    }

}
