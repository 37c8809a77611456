/*
 * Shows book and article items in a paged three-column grid with pull-to-refresh and load-more.
 * After onViewCreated binds the views, the refresh gesture, the load-more gesture and the
 * error-button tap all call presenter.loadData. They pass true for a fresh first page and false
 * for the next page. The presenter answers through setData or setDataError, which replace or
 * append the adapter's items and pick the page state. Subclasses can change the layout, the
 * decoration and auto-loading through the constructor and the overridable hooks.
 */
package com.obvenor.bellerex.module.book.list.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.BookArticle;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.book.detail.BookDetailActivity;
import com.obvenor.bellerex.utils.Utils;
import com.obvenor.bellerex.widget.itemdecoration.SpacingBetweenItemDecoration;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class BookArticleGridFragment<T extends BookArticleGridContract.Presenter> extends BaseFragment<T> implements BookArticleGridContract.View {

    @BindView(R.id.page_state_layout)
    public PageStateLayout pageStateLayout;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_view)
    public XRecyclerView recyclerView;

    /**
     * Supplied by injection. It has to be set before onViewCreated, which attaches it to the
     * recycler view.
     */
    @Inject
    public ObjectAdapter<BookArticle> adapter;

    public BookArticleGridFragment() {
        this(R.layout.fragment_refresh_list);
    }

    public BookArticleGridFragment(@LayoutRes int resLayoutId) {
        super(resLayoutId);
    }

    @Override
    public <T> LoadingTransformer<T> bindToRefreshLayout() {
        return RefreshLayoutTransformer.apply(refreshLayout);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first because every line below uses recyclerView, refreshLayout or
        // pageStateLayout.
        ButterKnife.bind(this, view);

        // The default createItemDecoration also installs the grid layout manager, before the
        // adapter is set.
        RecyclerView.ItemDecoration itemDecoration = createItemDecoration(getContext());
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }

        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemClickListener(this::openArticleDetail);

        refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout -> presenter.loadData(false));

        pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(true));

        if (shouldAutoLoad()) {
            presenter.loadData(true);
        }
    }

    /**
     * Opens the detail screen for the tapped item. A book goes to BookDetailActivity with request
     * code 1; otherwise an article goes to ArticleDetailActivity with code 2. An item with neither
     * does nothing.
     */
    public void openArticleDetail(RecyclerView parent, View view, int position, long id) {
        BookArticle bookArticle = adapter.get(position);
        Book book = bookArticle.getBook();
        Article article = bookArticle.getArticle();
        if (book != null) {
            Intent intent = new Intent(getContext(), BookDetailActivity.class);
            intent.putExtra("bookId", book.getId());
            startActivityForResult(intent, 1);
        } else if (article != null) {
            Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
            intent.putExtra("articleId", article.getId());
            startActivityForResult(intent, 2);
        }
    }

    @Nullable
    public RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Three columns, matching the span count given to the spacing decoration, with 6dp
        // converted to pixels between items.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        return new SpacingBetweenItemDecoration(3, Utils.dip2px(context, 6.0F), true);
    }

    /**
     * A subclass returning false skips the load in onViewCreated; the refresh gesture and the
     * error button still load.
     */
    public boolean shouldAutoLoad() {
        return true;
    }

    @Override
    public void setData(List<BookArticle> list, boolean refresh) {
        // Refresh and load-more are handled separately. A load-more page with no items calls
        // refreshLayout.finishLoadMoreWithNoMoreData().
        if (refresh) {
            // A refresh drops the old items before the new page is added. For example, 20 items
            // shown followed by a refreshed page of 10 leaves 10.
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            refreshLayout.finishRefresh();
        } else {
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        adapter.addAll(list);
        // The page state is chosen from adapter.isEmpty() after the new items are passed in, so it
        // reflects the whole list, not just this page.
        if (adapter.isEmpty()) {
            pageStateLayout.showEmpty();
        } else {
            pageStateLayout.showContent();
        }
    }

    @Override
    public void setDataError(Throwable error, boolean refresh) {
        // Only a failed refresh changes the screen: the list is emptied and the error state is
        // shown, and its button retries with loadData(true). A failed load-more leaves the items
        // and the page state as they were.
        if (refresh) {
            if (!adapter.isEmpty()) {
                adapter.clear();
            }
            pageStateLayout.showError();
        }
    }
}
