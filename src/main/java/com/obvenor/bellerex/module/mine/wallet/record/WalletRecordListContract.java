/*
 * Defines the presenter and view pair for a paged list of wallet records. The view gives the
 * presenter's requests a lifecycle and a refresh layout, and it receives each page or error.
 */
package com.obvenor.bellerex.module.mine.wallet.record;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.WalletRecord;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface WalletRecordListContract {
  interface Presenter extends BasePresenter<View> {
    void loadData(boolean isRefresh);
  }

  interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
    /**
     * isRefresh echoes the flag that was passed to loadData, so the view can tell a replacing
     * first page from an appended one.
     */
    void setData(List<WalletRecord> data, boolean isRefresh);
    void setDataError(Throwable throwable, boolean isRefresh);
  }
}
