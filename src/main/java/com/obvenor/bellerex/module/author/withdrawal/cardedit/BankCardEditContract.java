/*
 * Defines the contract for the bank card edit screen: the presenter loads the saved card into
 * setData and reports a submission through commitSuccess or commitError.
 */
package com.obvenor.bellerex.module.author.withdrawal.cardedit;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface BankCardEditContract {
    /**
     * Views must also supply fragment lifecycle events and a loading dialog, because the presenter
     * composes both into its requests.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, LoadingDialogProvider {
        void setData(BankCard bankCard);

        void commitSuccess();

        void commitError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();

        void commit(String realName, String bankName, String cardNumber, String branch, String alipayAccount);
    }
}
