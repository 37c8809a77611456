/*
 * Declares the withdrawal view and presenter pair. The view receives bankCardExist(boolean) and
 * provides activity lifecycle events, and the presenter offers checkBankCard().
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface WithdrawalContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        void bankCardExist(boolean exist);
    }

    interface Presenter extends BasePresenter<View> {

        void checkBankCard();
    }
}
