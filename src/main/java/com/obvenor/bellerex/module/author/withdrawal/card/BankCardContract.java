/*
 * Defines the calls between the bank card screen and its presenter: the view receives card data
 * and commit results, and the presenter loads, submits and checks passwords.
 */
package com.obvenor.bellerex.module.author.withdrawal.card;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.BankCard;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface BankCardContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, LoadingDialogProvider {

        void setData(BankCard bankCard);

        void commitSuccess();

        void commitError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void loadData();

        /**
         * Sends holder name, card number, bank name and password; the outcome returns through
         * commitSuccess or commitError.
         */
        void commit(String name, String number, String bankName, String pwd);

        boolean checkPassword(String password);
    }
}
