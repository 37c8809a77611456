/*
 * Defines how the apply-withdrawal screen and its presenter talk: the presenter loads bank card
 * and withdrawal info into the view's two setData overloads, and apply submits a request that ends
 * in applySuccess or applyError.
 */
package com.obvenor.bellerex.module.author.withdrawal.apply;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.data.model.WithdrawalInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface ApplyWithdrawalContract {

    /**
     * The view also provides the activity lifecycle binding and the loading dialog binding that
     * the presenter composes into its requests.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>,LoadingDialogProvider {

        void setData(WithdrawalInfo info);

        void setData(BankCard card);

        void applySuccess();

        void applyError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

        void apply(String optPw);
    }
}
