/*
 * Contract between the account-closing screen and its presenter: the view supplies activity
 * lifecycle binding and a loading dialog, and receives either the NULL result or the error.
 */
package com.obvenor.bellerex.module.accounts.close;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.NULL;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * 注销账号
 */
public interface CloseAccountContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>,
            LoadingDialogProvider {

        void showMessage(NULL data);

        void showError(Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Sends all four fields of the form in one request.
         */
        void closeAccount(CloseAccountForm form);
    }
}
