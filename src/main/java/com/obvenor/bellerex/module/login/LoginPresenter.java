/*
 * Drives the login screen. Password login and third-party login both end the same way: they store
 * the returned user's id, type, token and coin count in Preferences, set a push alias, record an
 * analytics login, and then tell the view. takeView must be called before login or
 * loginByThirdPlatform, because both build their request through mView. takeView also fills the
 * view with the saved accounts, most recent first. dropView sets mView to null, and the result
 * callbacks check for null, so a response that arrives later does not reach a detached view.
 */
package com.obvenor.bellerex.module.login;

import android.app.Activity;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.AccountDao;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.mob.pushsdk.MobPush;
import com.tendcloud.tenddata.TCAgent;
import com.tendcloud.tenddata.TDAccount;

import java.util.List;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {

    /**
     * Set by takeView and cleared by dropView, so it is null between those calls; every result
     * callback checks it before use.
     */
    private LoginContract.View mView;

    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;

    /**
     * Only the data dependencies are injected here; the view is attached afterwards through
     * takeView.
     */
    @Inject
    LoginPresenter(ApiService apiService, DaoSession daoSession, Preferences preferences) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreferences = preferences;
    }

    @Override
    public void login(String account, String password, String verifyCode) {
        // The request goes through the view's lifecycle and loading-dialog transformers, so mView
        // must already be non-null when this runs.
        mApiService.login(account, password, verifyCode)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .subscribe(data -> {
                    User user = data.getData();
                    // A response without user data is silently dropped: nothing is saved and the
                    // view gets neither loginSuccess nor loginError.
                    if (user != null) {
                        MobPush.setAlias(user.getUserId());
                        mPreferences.saveUserToken(user.getUserId(), user.getUserType(), user.getToken());
                        mPreferences.setCoins(user.getCoins());
                        // Stores the entered credentials with the current time as LastLoginTime,
                        // which is the field takeView sorts on, so this account becomes the
                        // preselected one next time.
                        Account acc = new Account(account, password, verifyCode, 0, System.currentTimeMillis());
                        mDaoSession.getAccountDao().insertOrReplace(acc);
                        if (mView != null) mView.loginSuccess();
                        TCAgent.onLogin(user.getUserId(), TDAccount.AccountType.REGISTERED, user.getNickname());
                    }
                }, e -> {
                    // Errors go to the shared handler first and then, if a view is still attached,
                    // to the view.
                    ThrowableHandler.handle(e);
                    if (mView != null) mView.loginError(e);
                });
    }

    @Override
    public void loginByThirdPlatform(Activity activity, String platformName) {
        // Maps the platform name to the server's snsType and the analytics account type:
        // Wechat.NAME gives 0 and QQ.NAME gives 1. Any other name throws before any dialog or
        // network work starts.
        int snsType;
        TDAccount.AccountType accountType;
        if (platformName.equals(Wechat.NAME)) {
            snsType = 0;
            accountType = TDAccount.AccountType.WEIXIN;

        } else if (platformName.equals(QQ.NAME)) {
            snsType = 1;
            accountType = TDAccount.AccountType.QQ;
        } else {
            throw new IllegalArgumentException("Invalid platform name");
        }

        // Works in two steps. First, a fresh RxThirdPartyLogin authorizes with the platform and
        // emits its PlatformDb. Then the platform user id is sent to snsLogin. A new instance is
        // needed for each attempt, because its subject ends after one result.
        new RxThirdPartyLogin().request(activity, platformName)
                .compose(mView.bindToLoadingDialog())
                .subscribe(db -> {
                    // Unlike password login, this path saves no Account row, because there is no
                    // password to remember.
                    mApiService.snsLogin(db.getUserId(), snsType)
                            .compose(mView.bindToLoadingDialog())
                            .subscribe(data -> {
                                User user = data.getData();
                                if (user != null) {
                                    MobPush.setAlias(user.getUserId());
                                    mPreferences.saveUserToken(user.getUserId(), user.getUserType(), user.getToken());
                                    mPreferences.setCoins(user.getCoins());
                                    if (mView != null) mView.loginSuccess();
                                    TCAgent.onLogin(user.getUserId(), accountType, user.getNickname());
                                }
                            }, e -> {
                                // 402: this platform account is not bound yet
                                if (e instanceof ApiServiceException && ((ApiServiceException) e).getCode() == 402) {
                                    // The PlatformDb is passed to the view so it can bind the
                                    // platform account. This case skips ThrowableHandler and
                                    // loginError.
                                    if (mView != null) mView.bindPlatform(db);
                                } else {
                                    ThrowableHandler.handle(e);
                                    if (mView != null) mView.loginError(e);
                                }
                            });
                }, e -> {
                    // Reached when platform authorization fails or is cancelled, including the
                    // OperationCanceledException raised by RxThirdPartyLogin.onCancel.
                    ThrowableHandler.handle(e);
                    if (mView != null) mView.loginError(e);
                });
    }

    @Override
    public void takeView(LoginContract.View view) {
        mView = view;
        // Loads every saved account ordered by LastLoginTime, newest first, so accounts.get(0) is
        // the most recently used account.
        List<Account> accounts = mDaoSession.getAccountDao().queryBuilder()
                .orderDesc(AccountDao.Properties.LastLoginTime)
                .build()
                .list();
        // With no saved accounts the view is left unchanged.
        if (!accounts.isEmpty()) {
            mView.setAccountInfo(accounts, accounts.get(0));
        }
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
