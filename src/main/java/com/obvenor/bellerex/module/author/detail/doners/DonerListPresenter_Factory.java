/*
 * Dagger factory building DonerListPresenter from three providers: get reads the ApiService, the
 * @Named type and the @Named articleId providers and passes the values to newInstance, which calls
 * the constructor. Each of get, create and newInstance first lets PatchProxy intercept the call
 * and return a patched result instead.
 */
package com.obvenor.bellerex.module.author.detail.doners;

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
public final class DonerListPresenter_Factory implements Factory<DonerListPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<ApiService> apiServiceProvider;

    // Holds the type as an Integer; passing typeProvider.get() to newInstance's int parameter
    // unboxes it, so a null from this provider would throw a NullPointerException.
    private final Provider<Integer> typeProvider;

    private final Provider<String> articleIdProvider;

    public DonerListPresenter_Factory(Provider<ApiService> apiServiceProvider,
                                      Provider<Integer> typeProvider,
                                      Provider<String> articleIdProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.typeProvider = typeProvider;
        this.articleIdProvider = articleIdProvider;
    }

    // Builds a fresh presenter on each call, with the type and articleId read from the providers
    // at that moment.
    @Override
    public DonerListPresenter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3209, new Class[]{}, DonerListPresenter.class);
        if (proxyResult.isSupported) {
            return (DonerListPresenter) proxyResult.result;
        }return newInstance(apiServiceProvider.get(), typeProvider.get(), articleIdProvider.get());
    }

    public static DonerListPresenter_Factory create(Provider<ApiService> apiServiceProvider,
                                                    Provider<Integer> typeProvider,
                                                    Provider<String> articleIdProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiServiceProvider, typeProvider, articleIdProvider}, null, changeQuickRedirect, true, 3210, new Class[]{Provider.class, Provider.class, Provider.class}, DonerListPresenter_Factory.class);
        if (proxyResult.isSupported) {
            return (DonerListPresenter_Factory) proxyResult.result;
        }return new DonerListPresenter_Factory(apiServiceProvider, typeProvider, articleIdProvider);
    }

    // The type is boxed into an Integer inside the PatchProxy argument array because that array
    // holds Objects, while the class array lists Integer.TYPE, describing the parameter as a
    // primitive int.
    public static DonerListPresenter newInstance(ApiService apiService, int type, String articleId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiService, type, articleId}, null, changeQuickRedirect, true, 3211, new Class[]{ApiService.class, Integer.TYPE, String.class}, DonerListPresenter.class);
        if (proxyResult.isSupported) {
            return (DonerListPresenter) proxyResult.result;
        }return new DonerListPresenter(apiService, type, articleId);
    }
}
