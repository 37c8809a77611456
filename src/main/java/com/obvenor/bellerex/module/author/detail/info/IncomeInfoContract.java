/*
 * Defines the view and presenter for a paged list of income records: the presenter's
 * loadData(refresh) fetches a page and answers through setData or setDataError, passing back the
 * same refresh flag.
 */
package com.obvenor.bellerex.module.author.detail.info;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.IncomeInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface IncomeInfoContract {
  /**
   * Besides showing data, the view supplies the lifecycle binding and refresh-layout binding that
   * the presenter wraps around each request.
   */
  interface View extends BaseView<IncomeInfoContract.Presenter>,
      LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
    void setData(List<IncomeInfo> data, boolean refresh);

    void setDataError(Throwable throwable, boolean refresh);
  }

  interface Presenter extends BasePresenter<View> {
    void loadData(boolean refresh);
  }
}
