/*
 * Builds UserListAdapter instances for Dagger from a Preferences provider. create() wraps the
 * given provider in a new factory. Each get() then pulls a Preferences from that provider at call
 * time and passes it to newInstance(), which calls the adapter constructor. Each method returns a
 * PatchProxy result instead when one is supported for changeQuickRedirect.
 */
package com.obvenor.bellerex.module.user.list;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserListAdapter_Factory implements Factory<UserListAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The provider is kept rather than resolved up front, so Preferences is looked up only when
     * get() runs. Whether repeated get() calls receive the same Preferences depends on how the
     * provider is scoped.
     */
    private final Provider<Preferences> preferencesProvider;

    public UserListAdapter_Factory(Provider<Preferences> provider) {
        this.preferencesProvider = provider;
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public UserListAdapter get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6608, new Class[0], UserListAdapter.class);
        if (proxy.isSupported) {
            return (UserListAdapter) proxy.result;
        }
        return newInstance(this.preferencesProvider.get());
    }

    public static UserListAdapter_Factory create(Provider<Preferences> provider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 6609, new Class[]{Provider.class}, UserListAdapter_Factory.class);
        if (proxy.isSupported) {
            return (UserListAdapter_Factory) proxy.result;
        }
        return new UserListAdapter_Factory(provider);
    }

    public static UserListAdapter newInstance(Preferences preferences) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6610, new Class[]{Preferences.class}, UserListAdapter.class);
        if (proxy.isSupported) {
            return (UserListAdapter) proxy.result;
        }
        return new UserListAdapter(preferences);
    }
}
