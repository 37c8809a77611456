/*
 * Drives a phone-and-password screen for two flows, new registration and password reset, calling
 * ApiService on behalf of a RegisterPasswordContract.View. takeView attaches the view and dropView
 * detaches it, and obtainCaptcha, register and retrievePassword all dereference mView, so they
 * must run while a view is attached. Every request is bound to the view's lifecycle, and register
 * and retrievePassword also to its loading dialog. On success, both of those write to Preferences
 * and to the DaoSession account table before notifying the view. mType picks the flow, and a
 * non-null mUserInfo, together with mPlatform, adds third-party profile fields to registration.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.content.Context;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Account;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;
import javax.inject.Named;

public class RegisterPasswordPresenter implements RegisterPasswordContract.Presenter {
  public static ChangeQuickRedirect changeQuickRedirect;
  private Context mContext;
  private ApiService mApiService;
  private DaoSession mDaoSession;
  private Preferences mPreferences;
  private RegisterPasswordContract.View mView;
  /**
   * Flow selector: 1 means password retrieval, and every other value means registration.
   */
  private int mType;
  private int mPlatform;
  /**
   * Optional third-party profile. Null means a plain phone registration; when it is non-null,
   * mPlatform tells which platform it came from.
   */
  private UserInfo mUserInfo;

  @Inject RegisterPasswordPresenter(Context context, ApiService apiService, DaoSession daoSession,
                                    Preferences preferences, @Named("type") int type, @Named("platform") int platform,
                                    UserInfo userInfo) {
    this.mContext = context;
    this.mApiService = apiService;
    this.mDaoSession = daoSession;
    this.mPreferences = preferences;
    this.mType = type;
    this.mPlatform = platform;
    this.mUserInfo = userInfo;
  }

  @Override
  public void obtainCaptcha(String phone) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{phone}, this, changeQuickRedirect, false, 2429,
            new Class[]{String.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    // The request is bound to the view's lifecycle before results move to the main thread, so the
    // callbacks that touch mView run on the UI thread.
    mApiService.sendCaptcha(phone)
            .compose(mView.bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Consumer<NoResult>() {
              @Override public void accept(NoResult result) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{result}, RegisterPasswordPresenter.this,
                        changeQuickRedirect, false, 2438, new Class[]{NoResult.class}, void.class);
                if (proxyResult.isSupported) {
                  return;
                }
                mView.obtainCaptchaResult(true);
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{throwable}, RegisterPasswordPresenter.this,
                        changeQuickRedirect, false, 2437, new Class[]{Throwable.class}, void.class);
                if (proxyResult.isSupported) {
                  return;
                }
                // Any failure is reported only as false; the Throwable is neither passed on nor
                // sent to ThrowableHandler here.
                mView.obtainCaptchaResult(false);
              }
            });
  }

  @Override
  public void register(String phone, String password, String captcha) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{phone, password, captcha}, this, changeQuickRedirect, false, 2430,
            new Class[]{String.class, String.class, String.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    // With no UserInfo, the four-argument register call is used. Otherwise mPlatform and the
    // profile's openId, user name, avatar URL and gender are sent along with the same phone,
    // password, captcha and channel string.
    Observable<User.Data> observable =
            mUserInfo == null ? mApiService.register(phone, password, captcha, "xiaomi")
                    : mApiService.register(phone, password, captcha, "xiaomi", mPlatform,
                    mUserInfo.getOpenId(), mUserInfo.getUserName(),
                    mUserInfo.getAvatarUrl(), mUserInfo.getGender());

    // map unwraps the User from its User.Data envelope, so the success callback receives the User
    // itself.
    observable.compose(mView.bindToLifecycle())
            .compose(mView.bindToLoadingDialog())
            .map(User.Data::getData)
            .subscribe(new Consumer<User>() {
              @Override public void accept(User user) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{phone, password, user},
                        RegisterPasswordPresenter.this, changeQuickRedirect, false, 2436,
                        new Class[]{String.class, String.class, User.class}, void.class);
                if (proxyResult.isSupported) {
                  return;
                }
                // Token, user type and coins are saved before the account row is written and the
                // view is told, so whatever the view does next can already read them.
                mPreferences.saveAccountToken(user.getUserId(), user.getToken());
                mPreferences.setUserType(user.getUserType());
                mPreferences.setCoins(user.getCoins());

                // Stores the phone and password the user typed, with the current time.
                // insertOrReplace overwrites a row that has the same key instead of failing on a
                // duplicate.
                Account account = new Account(phone, password, "+86", 0, System.currentTimeMillis());
                mDaoSession.getAccountDao().insertOrReplace(account);
                mView.registerSuccess(getPlatformName());
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{throwable}, RegisterPasswordPresenter.this,
                        changeQuickRedirect, false, 2435, new Class[]{Throwable.class}, void.class);
                if (proxyResult.isSupported) {
                  return;
                }
                // ThrowableHandler sees the error first; the view then gets it together with the
                // platform name.
                ThrowableHandler.handle(throwable);
                mView.registerError(getPlatformName(), throwable);
              }
            });
  }

  @Override
  public void retrievePassword(String phone, String password, String captcha) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{phone, password, captcha}, this, changeQuickRedirect, false, 2431,
            new Class[]{String.class, String.class, String.class}, void.class);
    if (proxyResult.isSupported) {
      return;
    }
    mApiService.resetPwd(phone, password, captcha)
            .compose(mView.bindToLifecycle())
            .compose(mView.<NoResult>bindToLoadingDialog())
            .subscribe(new Consumer<NoResult>() {
              @Override public void accept(NoResult result) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{phone, password, result},
                        RegisterPasswordPresenter.this, changeQuickRedirect, false, 2434,
                        new Class[]{String.class, String.class, NoResult.class}, void.class);
                if (proxyResult.isSupported) {
                  return;
                }
                // The stored token is cleared, and the account row is overwritten with the new
                // password.
                mPreferences.clearAccountToken();
                Account account = new Account(phone, password, "+86", 0, System.currentTimeMillis());
                mDaoSession.getAccountDao().insertOrReplace(account);
                mView.retrievePasswordSuccess();
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{throwable}, RegisterPasswordPresenter.this,
                        changeQuickRedirect, false, 2433, new Class[]{Throwable.class}, void.class);
                if (proxyResult.isSupported) {
                  return;
                }
                ThrowableHandler.handle(throwable);
                mView.retrievePasswordError(throwable);
              }
            });
  }

  /**
   * Example: a non-null mUserInfo with mPlatform 1 gives QQ.Name. A null mUserInfo gives the
   * default name whatever mPlatform holds, and so does an mPlatform other than 0 or 1.
   */
  private String getPlatformName() {
    if (mUserInfo != null) {
      // 0 = WeChat, 1 = QQ
      if (mPlatform == 0) {
        return Wechat.Name;
      } else if (mPlatform == 1) {
        return QQ.Name;
      }
    }
    return "Bellerex";
  }

  @Override
  public boolean isRegister() {
    // Complement of isRetrievePassword: for mType 1 this is false, and for 0 or any other value it
    // is true, so exactly one of the two holds.
    return mType != 1;
  }

  @Override
  public boolean isRetrievePassword() {
    return mType == 1;
  }

  @Override
  public void takeView(RegisterPasswordContract.View view) {
    this.mView = view;
  }

  @Override
  public void dropView() {
    // Leaves mView null until the next takeView.
    this.mView = null;
  }
}
