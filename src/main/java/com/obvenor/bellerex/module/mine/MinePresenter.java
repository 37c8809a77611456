/*
 * Drives the Mine screen. loadData fetches the signed-in account's user info, caches parts of it,
 * updates the chat profile and hands the user to the view. getAuthStatus turns the auth request
 * into a code and a message for the view. Every callback uses mView, so takeView must run before
 * either load, and dropView clears it. Each method first asks PatchProxy whether a redirected body
 * should run, and returns early if it should.
 */
package com.obvenor.bellerex.module.mine;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.User;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.data.remote.ApiServiceException;
import com.obvenor.bellerex.data.remote.NoResult;
import com.obvenor.bellerex.jiguang.im.RxChatKit;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Listens to user actions from the UI ({@link MineContract.View}), retrieves the data and updates the
 * UI as required.
 */
public class MinePresenter implements MineContract.Presenter {
    /**
     * Static redirect hook read by every PatchProxy.proxy call below. The class's own bodies run
     * unless PatchProxy reports a call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ApiService mApiService;
    private DaoSession mDaoSession;
    private Preferences mPreferences;

    private MineContract.View mView;

    @Inject
    MinePresenter(ApiService apiService, DaoSession daoSession, Preferences preferences) {
        mApiService = apiService;
        mDaoSession = daoSession;
        mPreferences = preferences;
    }

    @Override
    public void takeView(MineContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(boolean noHttp) {
        if (PatchProxy.proxy(new Object[]{new Byte(noHttp ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4722,
                new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        // The account id is read from preferences on each call. noHttp does not skip the request;
        // it is only forwarded to setData.
        String accountId = mPreferences.getAccountId();
        mApiService.getUserInfo(accountId)
                .compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(result -> {
                    if (PatchProxy.proxy(new Object[]{new Byte(noHttp ? (byte) 1 : (byte) 0), result}, this,
                            changeQuickRedirect, false, 4728, new Class[]{boolean.class, User.class},
                            void.class).isSupported) {
                        return;
                    }
                    // Stores the returned user type and coins in preferences before the chat
                    // profile and the view are updated.
                    mPreferences.setUserType(result.getUserType());
                    mPreferences.setCoins(result.getCoins());

                    // Sends the returned id and nickname to the chat kit, so its own profile
                    // matches the server copy.
                    RxChatKit.getInstance().updateMyInfo(result.getUserId(), result.getNickname());

                    mView.setData(result, noHttp);
                });
    }

    @Override
    public void getAuthStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4723, new Class[0], void.class).isSupported) {
            return;
        }
        mApiService.getAuthStatus()
                .compose(mView.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 4727,
                            new Class[]{NoResult.class}, void.class).isSupported) {
                        return;
                    }
                    // Any successful response is reported as code 200 with an empty message,
                    // whatever the response holds.
                    mView.getAuthStatus(200, "");
                }, e -> {
                    if (PatchProxy.proxy(new Object[]{e}, this, changeQuickRedirect, false, 4726,
                            new Class[]{Throwable.class}, void.class).isSupported) {
                        return;
                    }
                    ThrowableHandler.handle(e);
                    // ThrowableHandler has already run for every error. An ApiServiceException
                    // passes its own code and message on to the view. Any other throwable becomes
                    // code -1 with an empty message.
                    if (e instanceof ApiServiceException) {
                        ApiServiceException apiException = (ApiServiceException) e;
                        mView.getAuthStatus(apiException.getCode(), apiException.getErrMsg());
                    } else {
                        mView.getAuthStatus(-1, "");
                    }
                });
    }

    @Override
    public boolean isNightMode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4724,
                new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Reads the flag from preferences on every call; nothing is cached here.
        return mPreferences.isNightMode();
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
