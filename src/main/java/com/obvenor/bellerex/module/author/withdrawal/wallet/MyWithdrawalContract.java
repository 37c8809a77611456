/*
 * Defines the withdrawal screen's two sides: a view that takes withdrawal data and a text
 * explanation, and a presenter whose loadData fetches both. The view must also supply the
 * lifecycle and refresh-layout bindings that the presenter composes into its request.
 */
package com.obvenor.bellerex.module.author.withdrawal.wallet;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.MyWithdrawal;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 我的提现-契约接口
 *
 */

public interface MyWithdrawalContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {

        /**
         * 设置提现信息
         *
         * @param myWithdrawal 提现信息
         */
        void setData(MyWithdrawal myWithdrawal);

        /**
         * 设置提示说明
         *
         * @param info 解释说明
         */
        void setInfo(CharSequence info);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Starts the fetch, and results come back through setData and setInfo, so takeView must be
         * called before this.
         */
        void loadData();
    }

}
