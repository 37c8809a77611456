/*
 * Declares the login screen contract. The presenter loads saved accounts and runs password or
 * third-party logins. It reports back through the view as a saved-account list, a success, a
 * failure, or a request to bind an unlinked third-party identity.
 */
package com.obvenor.bellerex.module.accounts.login;

import android.app.Activity;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 登录
 */
public interface LoginContract {

    /**
     * Besides the result callbacks, the view must supply fragment lifecycle events and a loading
     * dialog, because the presenter composes both into its request streams.
     */
    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>,
            LoadingDialogProvider {

        /**
         * 保存账号信息，并设置上次登陆
         * @param accounts 账号集合
         * @param lastAccount 上次登录
         */
        void setAccountInfo(List<Account> accounts, Account lastAccount);

        /**
         * 登录成功
         */
        void loginSuccess(String platform, User user);

        /**
         * 登录失败
         */
        void loginError(String platform, Throwable throwable);

        /**
         * 第三平台登录，但没有绑定本站账号
         */
        void bindUserInfo(UserInfo userInfo, int platformType);
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 加载账号信息
         */
         void loadAccounts();

        /**
         * 登录
         */
         void login(String userName, String password);

        /**
         * 第三方平台登录
         * @param platform 第三方平台名
         */
        void loginByThirdPlatform(Activity activity, String platform);
    }
}
