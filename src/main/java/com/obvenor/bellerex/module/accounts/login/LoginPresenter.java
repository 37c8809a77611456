/*
 * Drives login through a greenDAO account table, the remote ApiService and Preferences.
 * loadAccounts lists saved accounts, newest login first. Password login saves the returned token,
 * user type and coins, records the account, then tells the view. Third-party login maps the
 * platform to a type code, requests the platform identity, and sends its openId to snsLogin. A 402
 * reply turns into a bind request. takeView and dropView set the shared mView, and the callbacks
 * drop results while it is null.
 */
package com.obvenor.bellerex.module.accounts.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.AccountDao;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.module.accounts.platform.RxThirdPartyLogin;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.obvenor.bellerex.utils.ToastUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {
    /**
     * When a patch object is installed here, each PatchProxy.proxy check below can claim the call,
     * and the original body is then skipped. While it is null, every method runs as written.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @SuppressLint("StaticFieldLeak")
    private Context mContext;

    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;
    private LoginContract.View mView;

    private RxThirdPartyLogin rxThirdPartyLogin;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the presenter, and the delayed success and bind callbacks run on that thread.
     */
    private final Handler mHandler = new Handler();

    @Inject
    LoginPresenter(Context context,
                   ApiService apiService, DaoSession daoSession, Preferences preferences) {
        mContext = context;
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreferences = preferences;
        rxThirdPartyLogin = new RxThirdPartyLogin();
    }


    @Override
    public void loadAccounts() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2347, new Class[0], void.class).isSupported) return;
        // Sorts newest first, so index 0 is the last-used account. For example, rows with
        // LastLoginTime 300 and 100 come back as [300, 100], and the 300 row is passed as
        // lastAccount.
        List<Account> accounts = mDaoSession.getAccountDao()
                .queryBuilder()
                .orderDesc(AccountDao.Properties.LastLoginTime)
                .build()
                .list();
        // With no saved accounts the view is not called at all.
        if (!accounts.isEmpty()) {
            mView.setAccountInfo(accounts, accounts.get(0));
        }
    }



    @SuppressLint("CheckResult")
    @Override
    public void login(String userName, String password) {
        if (PatchProxy.proxy(new Object[]{userName, password}, this, changeQuickRedirect, false, 2348, new Class[]{String.class, String.class}, void.class).isSupported)
            return;
        // The lifecycle binding and loading dialog wrap the request before the response is
        // unwrapped to its User payload.
        mApiService.login(userName, password)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToLoadingDialog())
                .map(User.Data::getData)
                .subscribe(user -> {
                    if (PatchProxy.proxy(new Object[]{userName, password, user}, this, changeQuickRedirect, false, 2358,
                            new Class[]{String.class, String.class, User.class}, void.class).isSupported) return;
                    // Token, user type and coin count are written before the view hears of
                    // success, so anything opened from loginSuccess reads the new session.
                    mPreferences.saveAccountToken(user.getUserId(), user.getToken());
                    mPreferences.setUserType(user.getUserType());
                    mPreferences.setCoins(user.getCoins());
                    Account account = new Account(userName, password, "+86", 0,
                            System.currentTimeMillis());
                    // insertOrReplace overwrites a row with the same key instead of failing, and
                    // this row carries the current time.
                    mDaoSession.getAccountDao().insertOrReplace(account);
                    // The view may have been dropped while the request was in flight.
                    if (mView != null) {
                        mView.loginSuccess("Bellerex", user);
                    }
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 2357,
                            new Class[]{Throwable.class}, void.class).isSupported) return;
                    ThrowableHandler.handle(throwable);
                    if (mView != null) {
                        mView.loginError("Bellerex", throwable);
                    }
                });
    }


    /**
     * @param platform 第三方平台名
     */
    @SuppressLint("CheckResult")
    @Override
    public void loginByThirdPlatform(Activity activity, String platform) {
        if (PatchProxy.proxy(new Object[]{activity, platform}, this, changeQuickRedirect, false, 2349, new Class[]{Activity.class, String.class}, void.class).isSupported)
            return;

        // Type codes sent to snsLogin: Wechat maps to 0 and QQ to 1. Any other name throws before
        // a request starts.
        final int LOGIN_WX = 0;
        final int LOGIN_QQ = 1;

        int type;
        if (platform.equals(Wechat.Name)) {
            type = LOGIN_WX;
        } else if (platform.equals(QQ.Name)) {
            type = LOGIN_QQ;
        } else {
            throw new IllegalArgumentException("Invalid platform name");
        }

        final int finalLoginType = type;
        // Runs in two stages. The platform request yields data wrapped in UserInfo, and only then
        // does the inner subscription send its openId with the type code to snsLogin.
        rxThirdPartyLogin.request(activity, platform)
                .compose(mView.bindToLoadingDialog())
                .map(UserInfo::new)
                .subscribe(userInfo -> {
                    if (PatchProxy.proxy(new Object[]{finalLoginType, platform, userInfo}, this, changeQuickRedirect, false, 2352,
                            new Class[]{int.class, String.class, UserInfo.class}, void.class).isSupported) return;
                    mApiService.snsLogin(userInfo.getOpenId(), finalLoginType)
                            .compose(mView.bindToLoadingDialog())
                            .map(User.Data::getData)
                            .subscribe(user -> {
                                if (PatchProxy.proxy(new Object[]{platform, user}, this, changeQuickRedirect, false, 2355,
                                        new Class[]{String.class, User.class}, void.class).isSupported) return;
                                mPreferences.saveAccountToken(user.getUserId(), user.getToken());
                                mPreferences.setUserType(user.getUserType());
                                mPreferences.setCoins(user.getCoins());
                                // Success is reported 500 ms later on mHandler's thread, after the
                                // preferences have been written.
                                mHandler.postDelayed(() -> {
                                    if (PatchProxy.proxy(new Object[]{platform}, this, changeQuickRedirect, false, 2356,
                                            new Class[]{String.class}, void.class).isSupported) return;
                                    if (mView != null) {
                                        mView.loginSuccess(platform, user);
                                    }
                                }, 500);
                            }, throwable -> {
                                if (PatchProxy.proxy(new Object[]{userInfo, finalLoginType, platform, throwable}, this, changeQuickRedirect, false, 2353,
                                        new Class[]{UserInfo.class, int.class, String.class, Throwable.class}, void.class).isSupported) return;
                                /*
                                 * 402 第三方账号未绑定本站账号，转去绑定
                                 */
                                if (throwable instanceof ApiServiceException
                                        && ((ApiServiceException) throwable).getCode() == 402) {
                                    // Passes the first-stage UserInfo and the same type code (for
                                    // example 1 for QQ) after the same 500 ms delay used for
                                    // success.
                                    mHandler.postDelayed(() -> {
                                        if (PatchProxy.proxy(new Object[]{userInfo, finalLoginType}, this, changeQuickRedirect, false, 2354,
                                                new Class[]{UserInfo.class, int.class}, void.class).isSupported) return;
                                        if (mView != null) {
                                            mView.bindUserInfo(userInfo, finalLoginType);
                                        }
                                    }, 500);
                                } else {
                                    // Any other failure, including an ApiServiceException with a
                                    // code other than 402, is handled and reported as a login
                                    // error for this platform.
                                    ThrowableHandler.handle(throwable);
                                    if (mView != null) {
                                        mView.loginError(platform, throwable);
                                    }
                                }
                            });
                }, throwable -> {
                    if (PatchProxy.proxy(new Object[]{platform, throwable}, this, changeQuickRedirect, false, 2351,
                            new Class[]{String.class, Throwable.class}, void.class).isSupported) return;
                    // Only platform state errors also get a toast with their message. Every
                    // first-stage error is still handled and reported to the view.
                    if (throwable instanceof RxThirdPartyLogin.StateException) {
                        String message = throwable.getMessage();
                        ToastUtils.show(mContext, "登录失败：" + message);
                    }
                    ThrowableHandler.handle(throwable);
                    if (mView != null) {
                        mView.loginError(platform, throwable);
                    }
                });
    }

    @Override
    public void takeView(LoginContract.View view) {
        // Must run before loadAccounts or either login method, since those use mView directly when
        // building their streams.
        mView = view;
    }

    @Override
    public void dropView() {
        // After this, results still arriving are discarded by the null checks in the callbacks.
        mView = null;
    }


}
