/*
 * Drives the register screen for three flows picked by the injected type: password reset (1),
 * registration after a third-party sign-in (2), and plain phone registration for any other value.
 * Every request is composed with lifecycle and loading-dialog transformers taken from the view
 * attached by takeView, so takeView must run before checkPhone or register, and dropView clears
 * that view again. checkPhone asks the server whether a number may be used, and register sends the
 * final request. On success the presenter stores a local Account row and tells the view. For new
 * registrations it also stores the token and coins and reports the user to the push and analytics
 * services.
 */
package com.obvenor.bellerex.module.register;

import android.text.TextUtils;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.data.remote.NoResult;
import com.mob.pushsdk.MobPush;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterPresenter implements RegisterContract.Presenter {

    private RegisterContract.View mView;

    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;

    /**
     * Mode selector read by isResetMode and isThirdLogin; it is fixed at construction and never
     * changes afterwards.
     */
    private int mType;
    // Third login
    private String mPlatformName;
    /**
     * These profile details go to the server only when mType is 2, while mPlatformName is also
     * read on every successful registration to pick the analytics account type.
     */
    private String mUserId;
    private String mUserName;
    private String mAvatarUrl;
    private int mGender;

    @Inject
    RegisterPresenter(ApiService apiService,
                      DaoSession daoSession,
                      Preferences preferences,
                      @Named("type") int type,
                      @Named("platformName") String platformName,
                      @Named("userId") String userId,
                      @Named("userName") String userName,
                      @Named("userAvatar") String avatarUrl,
                      @Named("userGender") int gender
    ) {
        this.mApiService = apiService;
        this.mDaoSession = daoSession;
        this.mPreferences = preferences;

        this.mType = type;
        this.mPlatformName = platformName;
        this.mUserId = userId;
        this.mUserName = userName;
        this.mAvatarUrl = avatarUrl;
        this.mGender = gender;
    }

    @Override
    public boolean isResetMode() {
        return mType == 1;
    }

    @Override
    public boolean isThirdLogin() {
        return mType == 2;
    }

    @Override
    public void checkPhone(String phone, String code) {
        // Any failure other than code 402 is handed to ThrowableHandler and still reports access
        // as granted, so only that one server code stops the user at the phone step.
        mApiService.checkPhoneNumber(phone, code)
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(noResult -> mView.checkPhoneAccess(true), throwable -> {
                    // 402: the phone number is already registered
                    if (throwable instanceof ApiServiceException && ((ApiServiceException) throwable).getCode() == 402) {
                        mView.checkPhoneAccess(false);
                    } else {
                        ThrowableHandler.handle(throwable);
                        mView.checkPhoneAccess(true);
                    }
                });
    }

    @Override
    public void register(String phone, String password, String inCode, String vCode) {
        // Reset mode calls resetPwd, which returns no user; every other mode calls register,
        // adding the platform code from parsePlatformInt and the injected profile fields only in
        // third-party mode.
        if (isResetMode()) {
            mApiService.resetPwd(phone, password, inCode, vCode)
                    .compose(mView.bindToLifecycle())
                    .compose(mView.<NoResult>bindToLoadingDialog())
                    .subscribe(noResult -> {
                        // The stored session token is cleared after a reset, and the saved Account
                        // keeps the phone and inCode with an empty password, replacing any
                        // existing row with the same key.
                        mPreferences.clearUserToken();
                        Account account = new Account(phone, "", inCode, 0, System.currentTimeMillis());
                        mDaoSession.getAccountDao().insertOrReplace(account);
                        mView.registerSuccess();
                    }, throwable -> {
                        ThrowableHandler.handle(throwable);
                        mView.registerError(throwable);
                    });
        } else {
            (!isThirdLogin() ? mApiService.register(phone, password, inCode, vCode, "1")
                    : mApiService.register(phone, password, inCode, vCode, "1", parsePlatformInt(mPlatformName),
                    mUserId, mUserName, mAvatarUrl, mGender))
                    .compose(mView.bindToLifecycle())
                    .compose(mView.bindToLoadingDialog())
                    .subscribe(resp -> {
                        User user = resp.getData();
                        // A response without user data ends here: neither registerSuccess nor
                        // registerError reaches the view.
                        if (user != null) {
                            MobPush.setAlias(user.getUserId());
                            // Token and coins are saved before registerSuccess, so anything the
                            // view does in that callback can already read them; the Account row
                            // keeps the password exactly as entered.
                            mPreferences.saveUserToken(user.getUserId(), user.getUserType(), user.getToken());
                            mPreferences.setCoins(user.getCoins());
                            Account account = new Account(phone, password, inCode, 0, System.currentTimeMillis());
                            mDaoSession.getAccountDao().insertOrReplace(account);
                            mView.registerSuccess();

                            // Analytics records both a registration and a login for the same user
                            // id; unless mPlatformName matches a known platform, the account type
                            // is REGISTERED.
                            TCAgent.onRegister(user.getUserId(), parseAccountType(mPlatformName), user.getNickname());
                            TCAgent.onLogin(user.getUserId(), parseAccountType(mPlatformName), user.getNickname());
                        }
                    }, throwable -> {
                        ThrowableHandler.handle(throwable);
                        mView.registerError(throwable);
                    });
        }
    }

    /**
     * Maps a platform name to the integer sent to the server: WeChat 0, QQ 1, Sina Weibo 2, and
     * any other name, including null, also gives 0. TextUtils.equals accepts null on either side.
     */
    private int parsePlatformInt(String platformName) {
        if (TextUtils.equals(platformName, Wechat.NAME)) {
            return 0;
        } else if (TextUtils.equals(platformName, QQ.NAME)) {
            return 1;
        } else if (TextUtils.equals(platformName, SinaWeibo.NAME)) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Uses the same matching as parsePlatformInt but yields the analytics account type, falling
     * back to REGISTERED for any unmatched name.
     */
    private TDAccount.AccountType parseAccountType(String platformName) {
        if (TextUtils.equals(platformName, Wechat.NAME)) {
            return TDAccount.AccountType.WEIXIN;
        } else if (TextUtils.equals(platformName, QQ.NAME)) {
            return TDAccount.AccountType.QQ;
        } else if (TextUtils.equals(platformName, SinaWeibo.NAME)) {
            return TDAccount.AccountType.SINA_WEIBO;
        } else {
            return TDAccount.AccountType.REGISTERED;
        }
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
