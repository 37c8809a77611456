/*
 * Dagger factory for SettingsPresenter. create wraps the four providers, and each get call takes a
 * value from every provider and passes them to newInstance, which calls the presenter's
 * package-private constructor. get, create and newInstance each first let PatchProxy offer a
 * patched result, so with a patch installed any of them can return an object built elsewhere. The
 * factory keeps no instance, and any reuse of one presenter comes from how the component wraps it,
 * such as the activity scope declared in SettingsModule.
 */
package com.obvenor.bellerex.module.settings;

import android.content.Context;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Providers are held rather than values, so each get call asks them again for its
     * dependencies.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<Preferences> preferencesProvider;

    public SettingsPresenter_Factory(
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DaoSession> daoSessionProvider,
            Provider<Preferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.daoSessionProvider = daoSessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public SettingsPresenter get() {
        // A patch here replaces construction entirely; otherwise each provider is read once, in
        // constructor-parameter order.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5754, new Class[0], SettingsPresenter.class);
        if (result.isSupported) {
            return (SettingsPresenter) result.result;
        } else {
            return newInstance(contextProvider.get(), apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get());
        }
    }

    public static SettingsPresenter_Factory create(
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<DaoSession> daoSessionProvider,
            Provider<Preferences> preferencesProvider) {
        // Unless a patch supplies a factory, this gives the same result as calling the
        // constructor.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, apiServiceProvider, daoSessionProvider, preferencesProvider}, null, changeQuickRedirect, true, 5755, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, SettingsPresenter_Factory.class);
        if (result.isSupported) {
            return (SettingsPresenter_Factory) result.result;
        } else {
            return new SettingsPresenter_Factory(
                    contextProvider, apiServiceProvider, daoSessionProvider, preferencesProvider);
        }
    }

    /**
     * Builds a presenter from ready values without providers; it has to sit in the presenter's
     * package because the constructor is package-private.
     */
    public static SettingsPresenter newInstance(
            Context context, ApiService apiService, DaoSession daoSession, Preferences preference) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, apiService, daoSession, preference}, null, changeQuickRedirect, true, 5756, new Class[]{Context.class, ApiService.class, DaoSession.class, Preferences.class}, SettingsPresenter.class);
        if (result.isSupported) {
            return (SettingsPresenter) result.result;
        } else {
            return new SettingsPresenter(context, apiService, daoSession, preference);
        }
    }
}
