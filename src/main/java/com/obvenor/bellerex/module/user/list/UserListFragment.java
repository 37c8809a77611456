package com.obvenor.bellerex.module.user.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.module.base.FetchMode;
import com.obvenor.bellerex.module.user.detail.UserInfoActivity;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.app.core.rx.transformer.CombinedLoadTransformer;
import com.app.core.rx.transformer.PageStateHelper;
import com.app.core.rx.transformer.RefreshHelper;
import com.app.core.module.user.list.UserListPresenter;
import com.app.core.module.user.list.UserListView;
import g.v.a.a.c.c.e_2;
import g.v.a.a.c.c.g_2;

import i.a.o_2;

import java.util.List;

import bellerex.obvenor.com.R;

/**
 * Generic list of simplified users. The adapter field must be assigned before onViewCreated, since
 * it is attached there as is.
 */
public class UserListFragment<T extends UserListPresenter> extends BaseFragment<T>
    implements UserListView {

  @BindView(R.id.page_state_layout)
  public PageStateLayout pageStateLayout;
  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.recycler_view)
  public XRecyclerView recyclerView;

  public ObjectAdapter<User.Simplify> adapter;

  public UserListFragment() {
    super(R.layout.fragment_refresh_list);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    // Must run first: every view field used below is filled by this bind.
    ButterKnife.bind(this, view);
    recyclerView.setAdapter(adapter);
    recyclerView.setOnItemClickListener(this::onItemClick);
    refreshLayout.a(
        (g_2) layout -> presenter.load(FetchMode.refresh));
    refreshLayout.a(
        (e_2) layout -> presenter.load(FetchMode.loadMore));
    pageStateLayout.setErrorButtonClickListener(
        v -> presenter.load(FetchMode.loading));

    // Subclasses return false from shouldAutoLoad to defer the first load.
    if (shouldAutoLoad()) {
      presenter.load(FetchMode.loading);
    }
  }

  public void onItemClick(RecyclerView parent, View view, int position, long id) {
    Intent intent = new Intent(getContext(), UserInfoActivity.class);
    // Assumes every row is a User.Simplify. The profile is opened for result with request code 1.
    intent.putExtra("userId", ((User.Simplify) adapter.d(position)).getUserId());
    startActivityForResult(intent, 1);
  }

  @Override
  public void onDataLoaded(Object data, FetchMode fetchMode) {
    List<User.Simplify> userList = (List<User.Simplify>) data;
    // For loading and refresh, adapter.b() runs before the new page is added unless adapter.c()
    // holds. A loadMore page is appended to the existing rows.
    if (fetchMode != FetchMode.loadMore && !adapter.c()) {
      adapter.b();
    }
    // An empty page adds nothing.
    if (!userList.isEmpty()) {
      adapter.a(userList);
    }
  }

  @Override
  public <T> o_2<T, T> createLoadTransformer(FetchMode fetchMode) {
    // Initial loading reports only through the page state. Refresh combines the refresh layout
    // with the page state, and loadMore reports only through the refresh layout.
    switch (fetchMode) {
      case loading:
        return PageStateHelper.transformer(pageStateLayout, true);
      case refresh:
        return new CombinedLoadTransformer<>(
            RefreshHelper.transformer(refreshLayout),
            PageStateHelper.transformer(pageStateLayout, false));
      case loadMore:
        return RefreshHelper.transformer(refreshLayout);
    }
    return null;
  }

  @Override
  public void onLoadError(Throwable throwable, FetchMode fetchMode) {
    // Applies the same step as onDataLoaded, so a failed loadMore leaves the current rows
    // untouched.
    if (fetchMode != FetchMode.loadMore && !adapter.c()) {
      adapter.b();
    }
  }

  public boolean shouldAutoLoad() {
    return true;
  }
}
