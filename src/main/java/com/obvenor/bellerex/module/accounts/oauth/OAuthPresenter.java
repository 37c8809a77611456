/*
 * Signs in with a QQ or WeChat account the share SDK authorised: loginWithPlatform sends the
 * openid with a platform code, stores the returned token, user type and coins in Preferences, and
 * hands the user to the view. A 402 error is not treated as a failure but reported as a loaded
 * result with no user, so the view can move on to binding; other errors go through
 * ThrowableHandler first. The view must be attached with takeView before a login starts.
 */
package com.obvenor.bellerex.module.accounts.oauth;

import cn.jiguang.share.android.model.UserInfo;
import cn.jiguang.share.qqmodel.QQ;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class OAuthPresenter implements OAuthContract.Presenter {

    private ApiService mApiService;
    private Preferences mPreferences;
    private StatusSession mStatusSession;
    private OAuthContract.View mView;

    @Inject
    OAuthPresenter(ApiService apiService, Preferences preferences, StatusSession statusSession) {
        mApiService = apiService;
        mPreferences = preferences;
        mStatusSession = statusSession;
    }

    @Override
    public void loginWithPlatform(UserInfo userInfo, String platformName) {
        // 0 WeChat, 1 QQ
        int type = QQ.Name.equals(platformName) ? 1 : 0;
        // Any platform name other than QQ.Name is sent as type 0.
        mApiService.snsLogin(userInfo.getOpenid(), type)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .map(User.Data::getData)
                .subscribe(user -> {
                    // Credentials are stored before the view is called, so the view can rely on
                    // them being saved.
                    mPreferences.saveAccountToken(user.getUserId(), user.getToken());
                    mPreferences.setUserType(user.getUserType());
                    mPreferences.setCoins(user.getCoins());
                    mView.onOAuthUserLoaded(userInfo, platformName, user);
                }, throwable -> {
                    /*
                     * 402 第三方账号未绑定本站账号，转去绑定
                     */
                    if (throwable instanceof ApiServiceException
                            && ((ApiServiceException) throwable).getCode() == 402) {
                        mView.onOAuthUserLoaded(userInfo, platformName, null);
                    } else {
                        ThrowableHandler.handle(throwable);
                        mView.onOAuthUserError(userInfo, platformName, throwable);
                    }
                });
    }

    @Override
    public boolean showRecommendLabels(boolean showRecommendLabels) {
        return mStatusSession.showRecommendLabels(showRecommendLabels);
    }

    @Override
    public void takeView(OAuthContract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
