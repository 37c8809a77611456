/*
 * Declares the two roles of the wallet screen. The view shows recharge info and reports recharge
 * outcomes for a goods item, and it also supplies lifecycle and loading-dialog transformers. The
 * presenter loads the data and starts a recharge.
 */
package com.obvenor.bellerex.module.mine.wallet;

import android.content.Context;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Goods;
import com.obvenor.bellerex.data.model.RechargeInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface MyWalletContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        void setData(RechargeInfo rechargeInfo);
        void setRechargeInfo(CharSequence rechargeInfo);
        void rechargeError(Throwable t, Goods goods);
        void rechargeComplete(boolean success, Goods goods);
    }

    interface Presenter extends BasePresenter<View> {
        void loadData();
        /**
         * payWay picks the payment channel; MyWalletPresenter handles only 1 and 2, and any other
         * value ends in rechargeError.
         */
        void recharge(Context context, Goods goods, int payWay);
    }

}
