/*
 * Builds CategoryCommonListPresenter instances for dependency injection from three providers: the
 * API service, the status session and the string bound under the categoryId name. get() resolves
 * all three and passes them to newInstance, which calls the presenter's package-private
 * constructor. As in the other factories, each method first lets PatchProxy return a patch's
 * result when that result reports isSupported.
 */
package com.obvenor.bellerex.module.category.detail.fragment.common;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryCommonListPresenter_Factory implements Factory<CategoryCommonListPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<StatusSession> statusSessionProvider;
    /**
     * Supplies the category id that the presenter puts in every list request.
     */
    private final Provider<String> categoryIdProvider;

    public CategoryCommonListPresenter_Factory(Provider<ApiService> provider, Provider<StatusSession> provider2, Provider<String> provider3) {
        this.apiServiceProvider = provider;
        this.statusSessionProvider = provider2;
        this.categoryIdProvider = provider3;
    }

    @Override
    public CategoryCommonListPresenter get() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3623, new Class[0], CategoryCommonListPresenter.class);
        // Resolves each provider anew on every call and builds a fresh presenter. Any sharing of a
        // single presenter must come from outside this class.
        return proxy.isSupported ? (CategoryCommonListPresenter) proxy.result : newInstance(this.apiServiceProvider.get(), this.statusSessionProvider.get(), this.categoryIdProvider.get());
    }

    /**
     * Only wraps the providers; nothing is resolved until get() runs.
     */
    public static CategoryCommonListPresenter_Factory create(Provider<ApiService> provider, Provider<StatusSession> provider2, Provider<String> provider3) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{provider, provider2, provider3}, null, changeQuickRedirect, true, 3624, new Class[]{Provider.class, Provider.class, Provider.class}, CategoryCommonListPresenter_Factory.class);
        return proxy.isSupported ? (CategoryCommonListPresenter_Factory) proxy.result : new CategoryCommonListPresenter_Factory(provider, provider2, provider3);
    }

    /**
     * Public static route to the package-private constructor, usable without holding any
     * providers.
     */
    public static CategoryCommonListPresenter newInstance(ApiService apiService, StatusSession statusSession, String categoryId) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{apiService, statusSession, categoryId}, null, changeQuickRedirect, true, 3625, new Class[]{ApiService.class, StatusSession.class, String.class}, CategoryCommonListPresenter.class);
        return proxy.isSupported ? (CategoryCommonListPresenter) proxy.result : new CategoryCommonListPresenter(apiService, statusSession, categoryId);
    }
}
