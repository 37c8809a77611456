package com.obvenor.bellerex.module.book.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.shared.core.rx.transformer.CombinedStateTransformer;
import app.shared.core.rx.transformer.PageStateHelper;
import app.shared.core.rx.transformer.RefreshHelper;
import app.shared.core.module.book.list.BookListPresenter;
import app.shared.core.module.book.list.BookListView;

import i.a.o_2;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * 小说列表Fragment
 */
public class BookListFragment<T extends BookListPresenter> extends BaseFragment<T> implements BookListView {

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
     * Must be assigned before onViewCreated, which hands whatever value it holds to the recycler
     * view.
     */
    public ObjectAdapter<Book> adapter;

    public BookListFragment() {
        super(R.layout.fragment_refresh_list);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::onBookClick);

        // Each UI trigger maps to one FetchMode, and createFetchSource picks the matching progress
        // display for it.
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> presenter.fetch(FetchMode.refresh));
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> presenter.fetch(FetchMode.loadMore));
        pageStateLayout.setErrorButtonClickListener(v -> presenter.fetch(FetchMode.loading));
        // Subclasses return false to defer the first load.
        if (shouldLoadOnStart()) {
            presenter.fetch(FetchMode.loading);
        }
    }

    public boolean shouldLoadOnStart() {
        return true;
    }

    public void onBookClick(RecyclerView parent, View view, int position, long id) {
        Intent intent = new Intent(getContext(), BookDetailActivity.class);
        // Position indexes the adapter directly, so it must match the adapter's item order.
        intent.putExtra("bookId", adapter.d(position).getId());
        startActivityForResult(intent, 1);
    }

    @Override
    public void onDataLoaded(Object data, FetchMode fetchMode) {
        // Unchecked cast: the presenter must deliver a List<Book>. An empty list adds nothing.
        List<Book> result = (List<Book>) data;
        // Load-more results are added after the existing items. Other modes first run b() when c()
        // is false.
        if (fetchMode != FetchMode.loadMore && !adapter.c()) {
            adapter.b();
        }
        if (!result.isEmpty()) {
            adapter.a(result);
        }
    }

    @Override
    public void onLoadError(Throwable t, FetchMode fetchMode) {
        // On error, the same rule applies as on success, but no items are added.
        if (fetchMode != FetchMode.loadMore && !adapter.c()) {
            adapter.b();
        }
    }

    @Override
    public <T> o_2<T, T> createFetchSource(FetchMode fetchMode) {
        // loading drives the full-page state (true). refresh combines the pull indicator with the
        // page state (false). loadMore uses only the pull indicator. Any other mode gets null.
        switch (fetchMode) {
            case loading:
                return PageStateHelper.pageStateTransformer(pageStateLayout, true);
            case refresh:
                return new CombinedStateTransformer<>(
                        RefreshHelper.refreshTransformer(refreshLayout),
                        PageStateHelper.pageStateTransformer(pageStateLayout, false));
            case loadMore:
                return RefreshHelper.refreshTransformer(refreshLayout);
            default:
                return null;
        }
    }
}
