/*
 * Builds LoginPresenter instances for Dagger from four providers. get() reads the context,
 * ApiService, DaoSession and Preferences from their providers at call time and hands them to
 * newInstance, which calls the package-private constructor. create() wraps a set of providers in a
 * new factory. Each method first lets an installed patch supply its result instead.
 */
package com.obvenor.bellerex.module.accounts.login;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Providers are held rather than values, so each get() resolves its dependencies again.
     * Whether the same objects come back depends on how they are bound.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<DaoSession> daoSessionProvider;

    private final Provider<Preferences> preferencesProvider;

    public LoginPresenter_Factory(Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DaoSession> daoSessionProvider,
            Provider<Preferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.daoSessionProvider = daoSessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public LoginPresenter get() {
        // If a patch claims this call, its LoginPresenter is cast from result.result and returned.
        // Otherwise a new presenter is built.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2359, new Class[0], LoginPresenter.class);
        if (result.isSupported) {
            return (LoginPresenter) result.result;
        }
        return newInstance(contextProvider.get(), apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
    }

    public static LoginPresenter_Factory create(Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DaoSession> daoSessionProvider,
            Provider<Preferences> preferencesProvider) {
        // Static method, so null is passed as the receiver and the static flag is true.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, apiServiceProvider, daoSessionProvider, preferencesProvider}, null,
                changeQuickRedirect, true, 2360,
                new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, LoginPresenter_Factory.class);
        if (result.isSupported) {
            return (LoginPresenter_Factory) result.result;
        }
        return new LoginPresenter_Factory(contextProvider, apiServiceProvider, daoSessionProvider, preferencesProvider);
    }

    /**
     * Lets code outside the package construct the presenter, because its constructor is
     * package-private.
     */
    public static LoginPresenter newInstance(Context context, ApiService apiService, DaoSession daoSession, Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, apiService, daoSession, preferences}, null,
                changeQuickRedirect, true, 2361,
                new Class[]{Context.class, ApiService.class, DaoSession.class, Preferences.class}, LoginPresenter.class);
        if (result.isSupported) {
            return (LoginPresenter) result.result;
        }
        return new LoginPresenter(context, apiService, daoSession, preferences);
    }
}
