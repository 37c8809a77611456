/*
 * Paged list of withdrawal records with pull-to-refresh and load-more. The refresh, load-more and
 * error-retry actions all call the presenter's loadData, with true for a fresh first page and
 * false for the next page. The presenter replies through setData or setDataError with the same
 * flag, and these update the adapter, the refresh layout and the page state.
 */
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

import java.util.List;

import javax.inject.Inject;

import bellerex.obvenor.com.R;

public class WithdrawalRecordFragment extends BaseFragment<WithdrawalRecordContract.Presenter> implements WithdrawalRecordContract.View {

  @BindView(R.id.page_state_layout)
  public PageStateLayout pageStateLayout;

  @BindView(R.id.refresh_layout)
  public SmartRefreshLayout refreshLayout;

  @BindView(R.id.recycler_view)
  public XRecyclerView recyclerView;

  @Inject
  public WithdrawalRecordAdapter adapter;

  public WithdrawalRecordFragment() {
    super(R.layout.fragment_refresh_list);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    ButterKnife.bind(this, view);

    recyclerView.setBackgroundColor(Color.TRANSPARENT);
    recyclerView.setAdapter(adapter);

    // Refresh and the error button's retry both reload from the start; only load-more passes
    // false.
    refreshLayout.setOnRefreshListener(layout -> presenter.loadData(true));
    refreshLayout.setOnLoadMoreListener(layout -> presenter.loadData(false));
    pageStateLayout.setErrorButtonClickListener(v -> presenter.loadData(true));
    presenter.loadData(true);
  }

  @Override
  public void setData(List<WithdrawalRecord> records, boolean isRefresh) {
    // On refresh the old rows are cleared before adding. On load-more, an empty page marks the
    // list as having no more data.
    if (isRefresh) {
      if (!adapter.isEmpty()) {
        adapter.clear();
      }
      refreshLayout.finishRefresh();
    } else if (records.isEmpty()) {
      refreshLayout.finishLoadMoreWithNoMoreData();
    }

    adapter.addAll(records);

    // Empty state is judged on the whole list after appending. For example, an empty load-more
    // page added to 20 rows still shows content.
    if (adapter.isEmpty()) {
      pageStateLayout.showEmpty();
    } else {
      pageStateLayout.showContent();
    }
  }

  @Override
  public void setDataError(Throwable e, boolean isRefresh) {
    e.printStackTrace();
    // Only a failed refresh clears the rows and shows the error page; a failed load-more leaves
    // the current list in place.
    if (isRefresh) {
      if (!adapter.isEmpty()) {
        adapter.clear();
      }
      pageStateLayout.showError();
    }
  }

  @Override
  public <T> LoadingTransformer<T> bindToRefreshLayout() {
    // Ties the presenter's request progress to this fragment's refresh layout.
    return RefreshLayoutTransformer.apply(refreshLayout);
  }
}
