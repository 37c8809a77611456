package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.common.loading.LoadingDialogProvider;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.FragmentEvent;

/**
 * 密码设置契约
 */
public interface RegisterPasswordContract {

    /**
     * The view also supplies fragment lifecycle events, so the presenter can bind its streams to
     * them, and supplies the loading dialog shown while requests run.
     */
    interface View extends BaseView<RegisterPasswordContract.Presenter>,
            LifecycleProvider<FragmentEvent>, LoadingDialogProvider {

        /**
         * 验证码获取结果
         *
         * @param success 是否成功
         */
        void obtainCaptchaResult(boolean success);

        /**
         * 注册成功回调
         *
         * @param phone 手机号码
         */
        void registerSuccess(String phone);

        /**
         * 注册失败回调
         *
         * @param phone  手机号码
         * @param throwable 异常信息
         */
        void registerError(String phone, Throwable throwable);

        /**
         * 重置密码成功
         */
        void retrievePasswordSuccess();

        /**
         * 重置密码失败
         *
         * @param throwable 错误信息
         */
        void retrievePasswordError(Throwable throwable);
    }

    /**
     * The fragment checks isRegister and isRetrievePassword separately before each submit. If both
     * return true, both requests are sent; if neither does, nothing is sent.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取验证码
         *
         * @param phone 手机号码
         */
        void obtainCaptcha(String phone);

        /**
         * 注册
         *
         * @param phone    手机号码
         * @param password 密码
         * @param captcha  验证码
         */
        void register(String phone, String password, String captcha);

        /**
         * 重置密码
         *
         * @param phone    手机号码
         * @param password 密码
         * @param captcha  验证码
         */
        void retrievePassword(String phone, String password, String captcha);

        /**
         * 判断注册类型是否为找回密码
         *
         * @return true / false
         */
        boolean isRetrievePassword();

        /**
         * 判断注册类型是否为注册
         *
         * @return true / false
         */
        boolean isRegister();
    }
}
