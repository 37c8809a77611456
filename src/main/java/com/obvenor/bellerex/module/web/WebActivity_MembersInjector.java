/*
 * Fills a WebActivity's injected members. injectMembers() sets the Android injector, then the base
 * activity's preferences and presenter through BaseActivity_MembersInjector, and last the
 * activity's own mPreferences field. Preferences comes through two separate providers, one for the
 * base-class field and one for mPreferences. Whether both fields hold the same object is therefore
 * decided by how those providers are bound. A supported PatchProxy result returns early instead.
 */
package com.obvenor.bellerex.module.web;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<DefaultPresenter> mPresenterProvider;
    private final Provider<Preferences> mPreferencesProvider;
    private final Provider<Preferences> preferencesProvider;

    /**
     * The parameter order is Android injector, base-class preferences, presenter, then
     * mPreferences. The two Preferences providers have the same type, so swapping them still
     * compiles and would silently cross the fields.
     */
    public WebActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> mPresenterProvider, Provider<Preferences> mPreferencesProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<WebActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> mPresenterProvider, Provider<Preferences> mPreferencesProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mPreferencesProvider}, null, changeQuickRedirect, true, 6626, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new WebActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mPreferencesProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(WebActivity webActivity) {
        // When PatchProxy reports support, no field is written at all.
        if (PatchProxy.proxy(new Object[]{webActivity}, this, changeQuickRedirect, false, 6627, new Class[]{WebActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        BaseActivity_MembersInjector.injectAndroidInjector(webActivity, this.androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectPreferences(webActivity, this.preferencesProvider.get());
        BaseActivity_MembersInjector.injectPresenter(webActivity, this.mPresenterProvider.get());
        injectMPreferences(webActivity, this.mPreferencesProvider.get());
    }

    /**
     * Writes the field directly, so WebActivity.mPreferences must stay visible to this package.
     */
    public static void injectMPreferences(WebActivity webActivity, Preferences mPreferences) {
        webActivity.mPreferences = mPreferences;
    }
}
