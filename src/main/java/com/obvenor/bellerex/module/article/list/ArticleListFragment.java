/*
 * Hosts a pull-to-refresh article list backed by an injected adapter and a presenter.
 * onViewCreated binds the views, hooks refresh to presenter.loadData(true) and load-more to
 * loadData(false), and starts the first load. The presenter answers through setData or
 * setDataError with the same refresh flag. Those callbacks replace or append rows and switch the
 * page state layout between loading, content, empty and error. Subclasses adjust the list through
 * getItemDecoration, isAutoLoad and isShowAll.
 */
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
import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.base.VPFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XDividerItemDecoration;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class ArticleListFragment<T extends ArticleListContract.Presenter>  extends VPFragment<T> implements ArticleListContract.View {

  @BindView(R.id.page_state_layout)
  public PageStateLayout pageStateLayout;

  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.recycler_view)
  public XRecyclerView recyclerView;

  @Inject
  public ObjectAdapter<Article> adapter;

  public ArticleListFragment() {
    super(R.layout.fragment_refresh_list);
  }

  public ArticleListFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }

  @Override
  public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
    // Must run first: the @BindView fields are null until ButterKnife fills them.
    ButterKnife.bind(this, v);

    // Playback is set up before setAdapter, so video rows are bound only after Kohii is
    // registered; other adapter types need no setup.
    if (adapter instanceof ArticleListAdapter) {
      ((ArticleListAdapter) adapter).attachPlayback(this, recyclerView, isShowAll());
    } else if (adapter instanceof ArticleGridAdapter) {
      ((ArticleGridAdapter) adapter).bind(this, recyclerView, isShowAll());
    }

    // Subclasses may return null, as the grid fragment does after installing its own layout
    // manager.
    RecyclerView.ItemDecoration divider = getItemDecoration(getContext());
    if (divider != null) {
      recyclerView.addItemDecoration(divider);
    }

    recyclerView.setAdapter(adapter);
    recyclerView.setOnItemClickListener(this::onItemClick);

    refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.loadData(true));
    refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> presenter.loadData(false));

    // Retry from the error page shows the loading state and reloads from the first page.
    pageStateLayout.setErrorButtonClickListener(view -> {
      pageStateLayout.showLoading();
      presenter.loadData(true);
    });

    if (isAutoLoad()) {
      pageStateLayout.showLoading();
      presenter.loadData(true);
    }
  }

  public void onItemClick(RecyclerView parent, View itemView, int position, long id) {
    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
    // The detail screen gets the article id in the "articleId" extra; request code 1 tags its
    // result.
    intent.putExtra("articleId", adapter.get(position).getId());
    startActivityForResult(intent, 1);
  }

  public RecyclerView.ItemDecoration getItemDecoration(Context context) {
    XDividerItemDecoration.Builder builder = new XDividerItemDecoration.Builder(context);
    builder.setDividerRes(R.drawable.divider);
    return builder.build();
  }

  @Override
  public void setData(List<Article> data, boolean refresh) {
    // Only loadMore skips this step. The first load, refresh, and errors all take the same path
    // before any data is appended.
    if (refresh && !adapter.isEmpty()) {
      adapter.clear();
    }

    // Example: a refresh that returns an empty list after 10 rows clears them and shows the empty
    // page, while a load-more that returns nothing leaves the rows and the page unchanged.
    if (!data.isEmpty()) {
      adapter.addAll(data);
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
  public void setDataError(Throwable throwable, boolean refresh) {
    // Refresh errors drop the old rows and show the error page; load-more errors keep what was
    // already loaded and leave the page as it is.
    if (refresh && !adapter.isEmpty()) {
      adapter.clear();
    }
    if (refresh) {
      pageStateLayout.showError();
    }
  }

  /**
   * The refresh layout's pull-to-refresh or load-more ends with the request.
   */
  @Override
  public <T> LoadingTransformer<T> bindToRefreshLayout() {
    return RefreshLayoutTransformer.apply(refreshLayout);
  }

  @Override
  public void onFragmentVisible() {

  }

  @Override
  public void onFragmentInvisible() {

  }

  /**
   * A subclass returning false skips the initial load, so nothing loads until something calls
   * presenter.loadData.
   */
  public boolean isAutoLoad() {
    return true;
  }

  /**
   * Passed to the adapter's playback setup; ArticleGridAdapter uses it to decide whether videos
   * autoplay on Wi-Fi.
   */
  public boolean isShowAll() {
    return false;
  }

  @Override
  public int getVisibilityMode() {
    return 0;
  }
}
