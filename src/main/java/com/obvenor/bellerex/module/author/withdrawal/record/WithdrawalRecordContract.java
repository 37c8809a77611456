/*
 * Defines the contract for the withdrawal record list: the presenter loads pages of records, and
 * the view receives each page or error together with a flag saying whether the request was a
 * refresh.
 */
package com.obvenor.bellerex.module.author.withdrawal.record;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.WithdrawalRecord;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

public interface WithdrawalRecordContract {
    /**
     * The view also supplies fragment lifecycle events and a refresh layout, which the presenter
     * composes into each request.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
        void setData(List<WithdrawalRecord> data, boolean isRefresh);
        void setDataError(Throwable e, boolean isRefresh);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData(boolean isRefresh);
    }
}
