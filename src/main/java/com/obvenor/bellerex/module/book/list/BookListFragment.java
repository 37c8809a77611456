package com.obvenor.bellerex.module.book.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * 小说列表Fragment
 */
public class BookListFragment<T extends BookListContract.Presenter> extends BaseFragment<T> implements BookListContract.View {

    /**
     * Bound in onViewCreated by ButterKnife; null before that.
     */
    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    /**
     * Injected; must be assigned before onViewCreated, which hands whatever value it holds to the
     * recycler view.
     */
    @Inject
    public ObjectAdapter<Book> adapter;

    public BookListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onBookClick);

        // Pull-to-refresh and the error button reload from the first page; load-more asks for the
        // next one.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.loadData(false));
        pageStateLayout.setErrorButtonClickListener(v -> {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        });
        // Subclasses return false to defer the first load.
        if (shouldLoadOnStart()) {
            pageStateLayout.showLoading();
            presenter.loadData(true);
        }
    }

    public boolean shouldLoadOnStart() {
        return true;
    }

    public void onBookClick(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), BookDetailActivity.class);
        // Position indexes the adapter directly, so it must match the adapter's item order.
        intent.putExtra("bookId", adapter.get(position).getId());
        startActivityForResult(intent, 1);
    }

    @Override
    public void setData(List<Book> result, boolean refresh) {
        // An empty list adds nothing.
        // Load-more results are added after the existing items. A refresh first runs clear() when isEmpty()
        // is false.
        if (refresh && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (!result.isEmpty()) {
            adapter.addAll(result);
        }
        // A first load or refresh ends in the empty or the content page; loadMore leaves the page.
        if (refresh) {
            if (adapter.isEmpty()) {
                pageStateLayout.showEmpty();
            } else {
                pageStateLayout.showContent();
            }
        }
    }

    @Override
    public void setDataError(Throwable t, boolean refresh) {
        // On error, the same rule applies as on success, but no items are added.
        if (refresh && !adapter.isEmpty()) {
            adapter.clear();
        }
        if (refresh) {
            pageStateLayout.showError();
        }
    }

    /**
     * The pull indicator (refresh or load-more) ends with the request.
     */
    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }
}
