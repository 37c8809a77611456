/*
 * Builds AddLabelsPresenter for Dagger from providers of ApiService and DaoSession. create keeps
 * the two providers; every get asks each provider for a value and passes both to newInstance,
 * which calls the constructor. Each get therefore yields a new presenter, and any sharing comes
 * from the surrounding scope. newInstance also serves callers that already hold the two objects.
 */
package com.obvenor.bellerex.module.label.choose;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLabelsPresenter_Factory implements Factory<AddLabelsPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<DaoSession> daoSessionProvider;

    public AddLabelsPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.daoSessionProvider = daoSessionProvider;
    }

    public AddLabelsPresenter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4225, new Class[0], AddLabelsPresenter.class);
        if (proxyResult.isSupported) {
            return (AddLabelsPresenter) proxyResult.result;
        }
        // The providers are read here, at each request, not when the factory is created.
        return newInstance(this.apiServiceProvider.get(), this.daoSessionProvider.get());
    }

    public static AddLabelsPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<DaoSession> daoSessionProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, daoSessionProvider}, null, changeQuickRedirect, true, 4226, new Class[]{Provider.class, Provider.class}, AddLabelsPresenter_Factory.class);
        if (proxyResult.isSupported) {
            return (AddLabelsPresenter_Factory) proxyResult.result;
        }
        // Each create call builds a new factory; nothing is cached between calls.
        return new AddLabelsPresenter_Factory(apiServiceProvider, daoSessionProvider);
    }

    public static AddLabelsPresenter newInstance(ApiService apiService, DaoSession daoSession) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, daoSession}, null, changeQuickRedirect, true, 4227, new Class[]{ApiService.class, DaoSession.class}, AddLabelsPresenter.class);
        if (proxyResult.isSupported) {
            return (AddLabelsPresenter) proxyResult.result;
        }
        return new AddLabelsPresenter(apiService, daoSession);
    }
}
