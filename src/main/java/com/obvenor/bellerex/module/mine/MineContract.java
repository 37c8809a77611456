/*
 * Declares both sides of the Mine screen. The presenter loads the account's user data and auth
 * status and reads the night-mode flag. The view, bound to a fragment lifecycle and a refresh
 * layout, receives the results.
 */
package com.obvenor.bellerex.module.mine;

import com.obvenor.bellerex.common.loading.RefreshLayoutProvider;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

public interface MineContract {

    interface Presenter extends BasePresenter<View> {
        void loadData(boolean noHttp);

        void getAuthStatus();

        boolean isNightMode();
    }

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>, RefreshLayoutProvider {
        void setData(User data, boolean noHttp);

        void getAuthStatus(int code, String msg);
    }
}
