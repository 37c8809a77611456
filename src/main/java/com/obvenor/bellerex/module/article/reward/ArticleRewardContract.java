/*
 * Defines the reward screen's interface between view and presenter. The presenter exposes the
 * current balance and starts a reward or a wallet reload. It reports back through showWalletInfo,
 * rewardSuccess or rewardError. The view supplies a loading dialog and lifecycle binding for those
 * requests.
 */
package com.obvenor.bellerex.module.article.reward;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.RechargeInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleTransformer;

public interface ArticleRewardContract {

    interface View extends BaseView<Presenter>, LoadingDialogProvider {

        /**
         * Served by the activity or the bottom-sheet fragment lifecycle.
         */
        <T> LifecycleTransformer<T> bindToLifecycle();

        void showWalletInfo(RechargeInfo walletInfo);

        /**
         * The activity shows this value as the wallet balance after the reward.
         */
        void rewardSuccess(int balances);

        void rewardError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * The activity checks this against the chosen amount both for the button label and on
         * click.
         */
        int getBalances();

        void reward(int coins);

        /**
         * Reloads the wallet balance.
         */
        void refresh();
    }
}
