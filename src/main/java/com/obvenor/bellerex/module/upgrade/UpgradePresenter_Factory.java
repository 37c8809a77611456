/*
 * Dagger factory that builds UpgradePresenter from a Provider<Context>. get reads the provider and
 * constructs a new presenter on each call, unless an enclosing scope caches the result. get,
 * create and newInstance first let PatchProxy answer, and they return the patch's result instead
 * when it claims the call.
 */
package com.obvenor.bellerex.module.upgrade;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpgradePresenter_Factory implements Factory<UpgradePresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<Context> contextProvider;

    public UpgradePresenter_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public UpgradePresenter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6327, new Class[0], UpgradePresenter.class);
        // The patched result is cast straight to UpgradePresenter. Otherwise the context is
        // fetched lazily, at the moment of the call.
        return result.isSupported ? (UpgradePresenter) result.result : newInstance(this.contextProvider.get());
    }

    public static UpgradePresenter_Factory create(Provider<Context> provider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{provider}, null, changeQuickRedirect, true, 6328, new Class[]{Provider.class}, UpgradePresenter_Factory.class);
        return result.isSupported ? (UpgradePresenter_Factory) result.result : new UpgradePresenter_Factory(provider);
    }

    public static UpgradePresenter newInstance(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6329, new Class[]{Context.class}, UpgradePresenter.class);
        return result.isSupported ? (UpgradePresenter) result.result : new UpgradePresenter(context);
    }
}
