/*
 * A Dagger factory for SquarePresenter. It holds providers for the context, the API service and
 * the status session. Each get() call takes one value from each provider and builds a new
 * presenter through newInstance. create builds the factory itself. The static methods pass a null
 * target and the static flag to PatchProxy. When the proxy reports a call as supported, its result
 * is returned instead.
 */
package com.obvenor.bellerex.module.square;

import android.content.Context;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SquarePresenter_Factory implements Factory<SquarePresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<Context> contextProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StatusSession> statusSessionProvider;

    public SquarePresenter_Factory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.statusSessionProvider = statusSessionProvider;
    }

    @Override
    public SquarePresenter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6058, new Class[0], SquarePresenter.class);
        if (result.isSupported) {
            return (SquarePresenter) result.result;
        }
        // A new presenter is built on every call. The providers are read in the constructor's
        // parameter order: context, API service, then status session.
        return newInstance(contextProvider.get(), apiServiceProvider.get(), statusSessionProvider.get());
    }

    public static SquarePresenter_Factory create(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 6059, new Class[]{Provider.class, Provider.class, Provider.class}, SquarePresenter_Factory.class);
        if (result.isSupported) {
            return (SquarePresenter_Factory) result.result;
        }
        return new SquarePresenter_Factory(contextProvider, apiServiceProvider, statusSessionProvider);
    }

    /**
     * The presenter's constructor has package access. This static helper, in the same package,
     * therefore lets callers build a presenter from plain values without going through providers.
     */
    public static SquarePresenter newInstance(Context context, ApiService apiService, StatusSession statusSession) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, apiService, statusSession}, null, changeQuickRedirect, true, 6060, new Class[]{Context.class, ApiService.class, StatusSession.class}, SquarePresenter.class);
        if (result.isSupported) {
            return (SquarePresenter) result.result;
        }
        return new SquarePresenter(context, apiService, statusSession);
    }
}
