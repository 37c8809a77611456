/*
 * Builds RegisterPasswordPresenter instances from seven providers, one per constructor parameter.
 * create wraps the providers in a factory; get() asks each provider for its current value in
 * constructor order and hands the values to newInstance, which calls the constructor. Every step
 * first consults PatchProxy with the shared changeQuickRedirect and returns a patched result
 * instead when isSupported is true.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPasswordPresenter_Factory
        implements Factory<RegisterPasswordPresenter> {
    /**
     * Static hook read by each PatchProxy.proxy call below; one value serves all factory
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<Preferences> preferencesProvider;
    /**
     * typeProvider and platformProvider share the type Provider<Integer>, so only their position
     * in the constructor and in create keeps them apart. Swapping the two arguments would still
     * compile but exchange the flow and platform values.
     */
    private final Provider<Integer> typeProvider;
    private final Provider<Integer> platformProvider;
    /**
     * May supply null, which the presenter handles as a registration without third-party profile
     * data.
     */
    private final Provider<UserInfo> userInfoProvider;

    public RegisterPasswordPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DaoSession> daoSessionProvider,
            Provider<Preferences> preferencesProvider,
            Provider<Integer> typeProvider,
            Provider<Integer> platformProvider,
            Provider<UserInfo> userInfoProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.daoSessionProvider = daoSessionProvider;
        this.preferencesProvider = preferencesProvider;
        this.typeProvider = typeProvider;
        this.platformProvider = platformProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public RegisterPasswordPresenter get() {
        // newInstance is reached only when no patch handles get().
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 2439,
                new Class[0], RegisterPasswordPresenter.class);
        // Each get() asks all seven providers again, so a new presenter is built per call unless a
        // patch returns one. The Integer values from typeProvider and platformProvider are unboxed
        // into newInstance's int parameters, which throws NullPointerException if either is null.
        return proxyResult.isSupported ? (RegisterPasswordPresenter) proxyResult.result :
                newInstance(
                        contextProvider.get(),
                        apiServiceProvider.get(),
                        daoSessionProvider.get(),
                        preferencesProvider.get(),
                        typeProvider.get(),
                        platformProvider.get(),
                        userInfoProvider.get());
    }

    /**
     * create only stores the providers; none of them is called until get().
     */
    public static RegisterPasswordPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DaoSession> daoSessionProvider,
            Provider<Preferences> preferencesProvider,
            Provider<Integer> typeProvider,
            Provider<Integer> platformProvider,
            Provider<UserInfo> userInfoProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                contextProvider, apiServiceProvider, daoSessionProvider,
                preferencesProvider, typeProvider, platformProvider,
                userInfoProvider}, null, changeQuickRedirect, true, 2440,
                new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class,
                        Provider.class, Provider.class}, RegisterPasswordPresenter_Factory.class);
        return proxyResult.isSupported ? (RegisterPasswordPresenter_Factory) proxyResult.result :
                new RegisterPasswordPresenter_Factory(
                        contextProvider,
                        apiServiceProvider,
                        daoSessionProvider,
                        preferencesProvider,
                        typeProvider,
                        platformProvider,
                        userInfoProvider);
    }

    public static RegisterPasswordPresenter newInstance(
            Context mContext, ApiService mApiService, DaoSession mDaoSession,
            Preferences mPreferences, int mType, int mPlatform,
            UserInfo mUserInfo) {
        // mType and mPlatform are autoboxed into the Object array, while the Class array lists
        // them as int.class, matching the declared parameter types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
                mContext, mApiService, mDaoSession, mPreferences, mType,
                mPlatform, mUserInfo}, null, changeQuickRedirect, true,
                2441, new Class[]{Context.class, ApiService.class, DaoSession.class, Preferences.class, int.class,
                        int.class, UserInfo.class}, RegisterPasswordPresenter.class);
        // The presenter's constructor has no access modifier, so it is package-private and can be
        // called only from this package.
        return proxyResult.isSupported ? (RegisterPasswordPresenter) proxyResult.result :
                new RegisterPasswordPresenter(mContext, mApiService, mDaoSession,
                        mPreferences, mType, mPlatform, mUserInfo);
    }
}
