package com.obvenor.bellerex.module.article.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.core.lib.module.article.list.ArticleListView;
import app.core.lib.module.article.list.ArticlePresenter;
import app.core.lib.support.rx.ComposedTransformer;
import app.core.lib.support.rx.PageStateHelper;
import app.core.lib.support.rx.RefreshHelper;
import g.v.a.a.c.c.e_2;
import g.v.a.a.c.c.g_2;

import i.a.o_2;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Refreshable article list. Subclasses must assign adapter before onViewCreated, and can override
 * isAutoLoad and isShowAll.
 */
public class ArticleListFragment<T extends ArticlePresenter>  extends VPFragment<T> implements ArticleListView {

  @BindView(R.id.page_state_layout)
  public PageStateLayout pageStateLayout;

  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.recycler_view)
  public XRecyclerView recyclerView;

  public ObjectAdapter<Article> adapter;

  public ArticleListFragment() {
    super(R.layout.fragment_refresh_list);
  }

  public ArticleListFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }

  @Override
  public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
    // Must run first, because everything below uses the bound views.
    ButterKnife.bind(this, v);

    // Playback is attached before the adapter is set on the recycler view.
    if (adapter instanceof ArticleListAdapter) {
      ((ArticleListAdapter) adapter).attachPlayback(this, recyclerView, isShowAll());
    } else if (adapter instanceof ArticleGridAdapter) {
      ((ArticleGridAdapter) adapter).bind(this, recyclerView, isShowAll());
    }

    RecyclerView.ItemDecoration divider = getItemDecoration(getContext());
    if (divider != null) {
      recyclerView.addItemDecoration(divider);
    }

    recyclerView.setAdapter(adapter);
    recyclerView.setOnItemClickListener(this::onItemClick);

    // Pull-to-refresh and load-more both go through the presenter. Only the mode differs.
    refreshLayout.a((g_2) layout -> presenter.fetch(FetchMode.refresh));
    refreshLayout.a((e_2) layout -> presenter.fetch(FetchMode.loadMore));

    pageStateLayout.setErrorButtonClickListener(view -> presenter.fetch(FetchMode.loading));

    if (isAutoLoad()) {
      presenter.fetch(FetchMode.loading);
    }
  }

  public void onItemClick(RecyclerView parent, View itemView, int position, long id) {
    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
    intent.putExtra("articleId", adapter.d(position).getId());
    startActivityForResult(intent, 1);
  }

  public RecyclerView.ItemDecoration getItemDecoration(Context context) {
    XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
    builder.setDividerRes(R.drawable.divider);
    return builder.build();
  }

  @Override
  public void onDataLoaded(Object dataObject, FetchMode mode) {
    // The presenter must deliver a non-null List<Article>. The cast is unchecked.
    List<Article> data = (List<Article>) dataObject;

    // Only loadMore skips this step. loading, refresh, and errors all take the same path before
    // any data is appended.
    if (mode != FetchMode.loadMore && !adapter.c()) {
      adapter.b();
    }

    // An empty page is not appended, so a loadMore that returns nothing leaves the list unchanged.
    if (!data.isEmpty()) {
      adapter.a(data);
    }
  }

  @Override
  public void onDataError(Throwable throwable, FetchMode mode) {
    if (mode != FetchMode.loadMore && !adapter.c()) {
      adapter.b();
    }
  }

  @Override
  public <T> o_2<T, T> createFetchAction(FetchMode mode) {
    o_2 upstream = null;
    // loading drives the page state layout alone. refresh drives both the refresh layout and the
    // page state layout. loadMore drives only the refresh layout. Any other mode returns null.
    switch (mode) {
      case loading:
        upstream = PageStateHelper.transformer(pageStateLayout, true);
        break;
      case refresh:
        upstream = new ComposedTransformer<>(
            RefreshHelper.transformer(refreshLayout),
            PageStateHelper.transformer(pageStateLayout, false)
        );
        break;
      case loadMore:
        upstream = RefreshHelper.transformer(refreshLayout);
        break;
    }
    return upstream;
  }

  @Override
  public void onVisible() {

  }

  @Override
  public void onInvisible() {

  }

  public boolean isAutoLoad() {
    return true;
  }

  public boolean isShowAll() {
    return false;
  }

  @Override
  public int getMenuRes() {
    return 0;
  }
}
