package com.obvenor.bellerex.module.accounts.oauth;

import cn.jiguang.share.android.model.UserInfo;

import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.module.base.BasePresenter;
import com.obvenor.bellerex.module.base.BaseView;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.android.ActivityEvent;

/**
 * Signs in with the QQ/WeChat user the share SDK returned.
 */
public interface OAuthContract {

    interface View extends BaseView<Presenter>, LifecycleProvider<ActivityEvent> {

        /**
         * @param user null when the third-party account is bound to no account yet (code 402)
         */
        void onOAuthUserLoaded(UserInfo userInfo, String platformName, User user);

        void onOAuthUserError(UserInfo userInfo, String platformName, Throwable e);
    }

    interface Presenter extends BasePresenter<View> {

        void loginWithPlatform(UserInfo userInfo, String platformName);

        /**
         * Takes and returns a flag; handed straight to the status session.
         */
        boolean showRecommendLabels(boolean showRecommendLabels);
    }
}
