/*
 * Ties the exchange screen to its presenter. The view must offer lifecycle and loading-dialog
 * bindings, which ExchangeCoinPresenter applies to its requests.
 */
package com.obvenor.bellerex.module.author.withdrawal.exchange;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.ExchangeInfo;
import com.obvenor.bellerex.data.model.Goods;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Contract of the screen that exchanges the author's income balance for coins.
 */
public interface ExchangeCoinContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        void showExchangeInfo(ExchangeInfo exchangeInfo);

        /**
         * Called for failures of both loading the info and exchanging.
         */
        void onError(Throwable e);

        /**
         * Receives the same Goods object that was passed to exchange, once the request succeeds.
         */
        void onExchanged(Goods goods);
    }

    interface Presenter extends BasePresenter<View> {
        void loadExchangeInfo();

        void exchange(Goods goods);
    }
}
