package com.obvenor.bellerex.module.user.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

/**
 * Generic list of simplified users. The adapter field must be assigned before onViewCreated, since
 * it is attached there as is.
 */
public class UserListFragment<T extends UserListContract.Presenter> extends BaseFragment<T>
    implements UserListContract.View {

  @BindView(R.id.page_state_layout)
  public PageStateLayout pageStateLayout;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  public XRecyclerView recyclerView;

  @Inject
  public UserListAdapter adapter;

  public UserListFragment() {
    super(R.layout.fragment_refresh_list);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Must run first: every view field used below is filled by this bind.
    ButterKnife.bind(this, view);
    recyclerView.setAdapter(adapter);
    recyclerView.setOnItemClickListener(this::onItemClick);
    refreshLayout.setOnRefreshListener(
        layout -> presenter.loadData(true));
    refreshLayout.setOnLoadMoreListener(
        layout -> presenter.loadData(false));
    pageStateLayout.setErrorButtonClickListener(v -> {
      pageStateLayout.showLoading();
      presenter.loadData(true);
    });

    // Subclasses return false from shouldAutoLoad to defer the first load.
    if (shouldAutoLoad()) {
      pageStateLayout.showLoading();
      presenter.loadData(true);
    }
  }

  public void onItemClick(RecyclerView parent, View view, int position, long id) {
    Intent intent = new Intent(getContext(), UserInfoActivity.class);
    // Assumes every row is a User.Simplify. The profile is opened for result with request code 1.
    intent.putExtra("userId", adapter.get(position).getUserId());
    startActivityForResult(intent, 1);
  }

  @Override
  public void setData(List<User.Simplify> userList, boolean refresh) {
    // For the first load and refresh, adapter.clear() runs before the new page is added unless
    // adapter.isEmpty() holds. A loadMore page is appended to the existing rows.
    if (refresh && !adapter.isEmpty()) {
      adapter.clear();
    }
    // An empty page adds nothing.
    if (!userList.isEmpty()) {
      adapter.addAll(userList);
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

  /**
   * The refresh layout's pull-to-refresh or load-more ends with the request.
   */
  @Override
  public <T> LoadingTransformer<T> bindToRefreshLayout() {
    return RefreshLayoutTransformer.apply(refreshLayout);
  }

  @Override
  public void setDataError(Throwable throwable, boolean refresh) {
    // Applies the same step as setData, so a failed loadMore leaves the current rows untouched.
    if (refresh && !adapter.isEmpty()) {
      adapter.clear();
    }
    if (refresh) {
      pageStateLayout.showError();
    }
  }

  public boolean shouldAutoLoad() {
    return true;
  }
}
