package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * One-page form: phone, captcha, password (and invite code). The same form binds a QQ/WeChat
 * account (OAuthBindFragment) and resets a password (ResetPasswordFragment).
 */
public interface RegisterContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<FragmentEvent>,
            LoadingDialogProvider {

        /**
         * @param code 0 the phone is not registered yet, 1 it is
         */
        void onPhoneCheckResult(int code);

        /**
         * @param throwable null when the captcha was sent
         */
        void onCaptchaResult(Throwable throwable);

        void onRegisterSuccess(String account, User user);

        void onRegisterFailed(String account, Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {

        void checkPhoneRegistered(String phone);

        void sendCaptcha(String phone);

        void register(String phone, String password, String captcha, String inviteCode);
    }
}
