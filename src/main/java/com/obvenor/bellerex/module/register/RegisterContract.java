/*
 * Pairs the registration screen with its presenter. The View exposes activity lifecycle events and
 * a loading dialog along with its result callbacks, and the Presenter takes inputs from the View
 * and reports results back through those callbacks.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.common.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

public interface RegisterContract {
    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent>, LoadingDialogProvider {
        // 检查验证的手机号码提交后处理
        void checkPhoneAccess(boolean isAllowed);

        // 注册成功之后的操作
        void registerSuccess();

        // 注册失败时的处理
        void registerError(Throwable throwable);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * RegisterActivity branches on this to skip the phone check and to choose the
         * reset-specific messages and exit path.
         */
        boolean isResetMode();

        boolean isThirdLogin();

        // 检查验证的手机号码提交查验
        void checkPhone(String phone, String phoneCode);

        // 发送注册请求
        void register(String phone, String password, String phoneCode, String vcode);
    }
}
