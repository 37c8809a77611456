/*
 * Builds AlbumFollowButtonPresenter instances for Dagger from providers of Context, ApiService and
 * StatusSession. create wraps the providers in a factory, and get resolves each provider at call
 * time and passes the values to newInstance. newInstance calls the package-private constructor.
 * Nothing is cached here, so every get yields a new presenter.
 */
package com.obvenor.bellerex.widget.albumfollow;

import android.content.Context;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumFollowButtonPresenter_Factory implements Factory<AlbumFollowButtonPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Providers are held rather than values so that each get call resolves its dependencies
     * afresh.
     */
    private final Provider<Context> contextProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StatusSession> statusSessionProvider;

    public AlbumFollowButtonPresenter_Factory(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.statusSessionProvider = statusSessionProvider;
    }

    /**
     * Resolves the three providers in constructor-argument order; when PatchProxy reports the call
     * as supported, its result is returned instead.
     */
    @Override
    public AlbumFollowButtonPresenter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6809, new Class[0], AlbumFollowButtonPresenter.class);
        if (result.isSupported) {
            return (AlbumFollowButtonPresenter) result.result;
        }

        return newInstance(contextProvider.get(), apiServiceProvider.get(), statusSessionProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor; the providers are stored unchanged.
     */
    public static AlbumFollowButtonPresenter_Factory create(Provider<Context> contextProvider, Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contextProvider, apiServiceProvider, statusSessionProvider}, null, changeQuickRedirect, true, 6810, new Class[]{Provider.class, Provider.class, Provider.class}, AlbumFollowButtonPresenter_Factory.class);
        if (result.isSupported) {
            return (AlbumFollowButtonPresenter_Factory) result.result;
        }

        return new AlbumFollowButtonPresenter_Factory(contextProvider, apiServiceProvider, statusSessionProvider);
    }

    /**
     * Usable without providers, since it needs only the three resolved dependencies; sharing the
     * package gives it access to the constructor.
     */
    public static AlbumFollowButtonPresenter newInstance(Context context, ApiService apiService, StatusSession statusSession) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, apiService, statusSession}, null, changeQuickRedirect, true, 6811, new Class[]{Context.class, ApiService.class, StatusSession.class}, AlbumFollowButtonPresenter.class);
        if (result.isSupported) {
            return (AlbumFollowButtonPresenter) result.result;
        }

        return new AlbumFollowButtonPresenter(context, apiService, statusSession);
    }
}
