package com.obvenor.bellerex.module.author.withdrawal.record;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obvenor.bellerex.data.model.WithdrawalRecord;
import com.obvenor.bellerex.module.base.BaseFragment;
import com.obvenor.bellerex.widget.pagestatelayout.PageStateLayout;
import com.obvenor.bellerex.widget.xrecyclerview.XRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.obvenor.bellerex.common.loading.LoadingTransformer;
import com.obvenor.bellerex.common.loading.RefreshLayoutTransformer;
import shared.app.core.module.author.withdrawal.record.WithdrawalRecordPresenter;
import shared.app.core.module.author.withdrawal.record.WithdrawalRecordView;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import bellerex.obvenor.com.R;

public class WithdrawalRecordFragment extends BaseFragment<WithdrawalRecordPresenter> implements WithdrawalRecordView {

  @BindView
  public PageStateLayout pageStateLayout;

  @BindView
  public SmartRefreshLayout refreshLayout;

  @BindView
  public XRecyclerView recyclerView;

  public WithdrawalRecordAdapter adapter;

  public WithdrawalRecordFragment() {
    super(R.layout.fragment_refresh_list);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    ButterKnife.bind(this, view);

    recyclerView.setBackgroundColor(Color.TRANSPARENT);
    recyclerView.setAdapter(adapter);

    // Pull down passes true and load more passes false. The same flag comes back as isRefresh in
    // showRecords and onLoadError.
    refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> presenter.loadRecords(true));
    refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> presenter.loadRecords(false));
    pageStateLayout.setErrorButtonClickListener(v -> presenter.loadRecords(true));
    // The first load goes through the refresh path.
    presenter.loadRecords(true);
  }

  @Override
  public void showRecords(List<WithdrawalRecord> records, boolean isRefresh) {
    // Refresh and load more take different branches. For load more, refreshLayout is called only
    // when the page came back empty.
    if (isRefresh) {
      if (!adapter.c()) {
        adapter.b();
      }
      refreshLayout.finishRefresh();
    } else if (records.isEmpty()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }

    adapter.a(records);

    // The empty or content state is chosen after this page's records are added, not from this page
    // alone.
    if (adapter.c()) {
      pageStateLayout.showEmpty();
    } else {
      pageStateLayout.showContent();
    }
  }

  @Override
  public void onLoadError(Throwable e, boolean isRefresh) {
    e.printStackTrace();
    // A failed load more changes no state here. Only a failed refresh shows the error page, whose
    // button retries from the start.
    if (isRefresh) {
      if (!adapter.c()) {
        adapter.b();
      }
      pageStateLayout.showError();
    }
  }

  @Override
  public <T> LifecycleProvider<T> bindToRefreshLayout() {
    return RefreshLayoutTransformer.apply(refreshLayout);
  }
}
