/*
 * Dagger factory that builds AuthorCenterPresenter: get takes an ApiService from its provider and
 * passes it to newInstance, which calls the constructor. Each of get, create and newInstance first
 * asks PatchProxy whether a patch handles the call and, if so, returns the patch's result instead.
 */
package com.obvenor.bellerex.module.author.detail;

import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AuthorCenterPresenter_Factory implements Factory<AuthorCenterPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Read on every get call, so each presenter receives whatever ApiService the provider supplies
    // at that time.
    private final Provider<ApiService> apiServiceProvider;

    public AuthorCenterPresenter_Factory(Provider<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    // Builds a fresh presenter on each call; this factory keeps no cached instance.
    @Override
    public AuthorCenterPresenter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3189, new Class[]{}, AuthorCenterPresenter.class);
        if (proxyResult.isSupported) {
            return (AuthorCenterPresenter) proxyResult.result;
        }return newInstance(apiServiceProvider.get());
    }

    // Wraps the given provider without calling it; the provider is read only later, in get.
    public static AuthorCenterPresenter_Factory create(Provider<ApiService> apiServiceProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider}, null, changeQuickRedirect, true, 3190, new Class[]{Provider.class}, AuthorCenterPresenter_Factory.class);
        if (proxyResult.isSupported) {
            return (AuthorCenterPresenter_Factory) proxyResult.result;
        }return new AuthorCenterPresenter_Factory(apiServiceProvider);
    }

    public static AuthorCenterPresenter newInstance(ApiService apiService) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService}, null, changeQuickRedirect, true, 3191, new Class[]{ApiService.class}, AuthorCenterPresenter.class);
        if (proxyResult.isSupported) {
            return (AuthorCenterPresenter) proxyResult.result;
        }return new AuthorCenterPresenter(apiService);
    }
}
