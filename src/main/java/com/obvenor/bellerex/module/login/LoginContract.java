/*
 * Pairs the login screen's view and presenter interfaces. The presenter receives credentials or a
 * platform name and answers through loginSuccess, loginFailed, loginError or bindPlatform. The
 * view also provides activity lifecycle events and a loading-dialog transformer.
 */
package com.obvenor.bellerex.module.login;

import android.app.Activity;

import cn.sharesdk.framework.PlatformDb;

import com.obvenor.bellerex.common.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

import java.util.List;

public interface LoginContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {

        void setAccountInfo(List<Account> accounts, Account account);

        void loginSuccess();

        /**
         * Receives a numeric result code; LoginActivity treats 401 as an authentication failure.
         */
        void loginFailed(int code);

        void loginError(Throwable e);

        /**
         * Called with the platform's user data so that the view can start binding that account.
         */
        void bindPlatform(PlatformDb platDb);
    }

    interface Presenter extends BasePresenter<View> {

        void login(String phone, String password, String phoneCode);

        void loginByThirdPlatform(Activity activity, String platName);
    }
}
