/*
 * Drives the shared phone form: it checks whether a phone is registered, sends captchas, and on
 * submit either resets a password or registers, optionally binding a third-party account. Mode,
 * platform and UserInfo arrive through the constructor from whichever module built the presenter,
 * and these fields are set nowhere else. On success both flows save the phone and password as a
 * local Account row; registration also stores the token, user type and coins. The view must be
 * attached with takeView before any request, since mView is used to build each chain.
 */
package com.obvenor.bellerex.module.accounts.register;

import androidx.annotation.Nullable;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * mType 1 resets the password of a registered phone; otherwise the form registers, and with a
 * third-party mUserInfo the new account is bound to that QQ/WeChat account (mPlatform 0 WeChat,
 * 1 QQ).
 */
public class RegisterPresenter implements RegisterContract.Presenter {
    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;
    private RegisterContract.View mView;
    private int mType;
    private int mPlatform;
    private UserInfo mUserInfo;

    @Inject
    RegisterPresenter(ApiService apiService, DaoSession daoSession,
                      Preferences preferences, @Named("type") int type, @Named("platform") int platform,
                      @Nullable UserInfo userInfo) {
        this.mApiService = apiService;
        this.mDaoSession = daoSession;
        this.mPreferences = preferences;
        this.mType = type;
        this.mPlatform = platform;
        this.mUserInfo = userInfo;
    }

    @Override
    public void checkPhoneRegistered(String phone) {
        mApiService.checkPhoneNumber(phone)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mView.onPhoneCheckResult(0), e -> {
                    // 402: the phone number is already registered
                    if (e instanceof ApiServiceException && ((ApiServiceException) e).getCode() == 402) {
                        mView.onPhoneCheckResult(1);
                        return;
                    }
                    // Any other error is logged and then reported as 0, the same code as a free
                    // phone.
                    ThrowableHandler.handle(e);
                    mView.onPhoneCheckResult(0);
                });
    }

    @Override
    public void sendCaptcha(String phone) {
        // Failures reach the view unlogged, since ThrowableHandler is not called here.
        mApiService.sendCaptcha(phone)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> mView.onCaptchaResult(null), e -> mView.onCaptchaResult(e));
    }

    @Override
    public void register(String phone, String password, String captcha, String inviteCode) {
        // Reset mode returns early below, so inviteCode is ignored in this branch.
        if (mType == 1) {
            mApiService.resetPwd(phone, password, captcha)
                    .compose(mView.bindToLifecycle())
                    .compose(mView.<NoResult>bindToLoadingDialog())
                    .subscribe(result -> {
                        // The stored token is cleared after a reset, the Account row is written
                        // with insertOrReplace, and the view gets a null user.
                        mPreferences.clearAccountToken();
                        Account account = new Account(phone, password, "+86", 0, System.currentTimeMillis());
                        mDaoSession.getAccountDao().insertOrReplace(account);
                        mView.onRegisterSuccess(phone, null);
                    }, e -> {
                        ThrowableHandler.handle(e);
                        mView.onRegisterFailed(phone, e);
                    });
            return;
        }
        // Without UserInfo, the plain register call carries the invite code; with it, the platform
        // code and the third-party openid, name, avatar and gender are sent instead, and no invite
        // code.
        Observable<User.Data> observable =
                mUserInfo == null ? mApiService.register(phone, password, captcha, "xiaomi", inviteCode)
                        : mApiService.register(phone, password, captcha, "xiaomi", mPlatform,
                        mUserInfo.getOpenId(), mUserInfo.getUserName(),
                        mUserInfo.getAvatarUrl(), mUserInfo.getGender());
        // The loading dialog wraps the request, and map unwraps User.Data so the handlers receive
        // the User.
        observable.compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .map(User.Data::getData)
                .subscribe(user -> {
                    // The same three Preferences writes as an OAuth login, so a new account is
                    // signed in straight away.
                    mPreferences.saveAccountToken(user.getUserId(), user.getToken());
                    mPreferences.setUserType(user.getUserType());
                    mPreferences.setCoins(user.getCoins());
                    Account account = new Account(phone, password, "+86", 0, System.currentTimeMillis());
                    mDaoSession.getAccountDao().insertOrReplace(account);
                    mView.onRegisterSuccess(phone, user);
                }, e -> {
                    // Errors in either mode are logged and reported with the phone that was
                    // submitted.
                    ThrowableHandler.handle(e);
                    mView.onRegisterFailed(phone, e);
                });
    }

    @Override
    public void takeView(RegisterContract.View view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
