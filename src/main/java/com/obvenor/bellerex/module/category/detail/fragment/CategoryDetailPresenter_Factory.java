/*
 * Dagger factory for CategoryDetailPresenter. get resolves the API service, status session and
 * category id providers and passes them to newInstance, which calls the package-private
 * constructor. newInstance and create are static entry points for callers without an instance.
 * Each method first offers the call to PatchProxy and runs its own body only when no patch handles
 * it.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CategoryDetailPresenter_Factory implements Factory<CategoryDetailPresenter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    // Declared first but taken as the last constructor argument. Fields are assigned by name, so
    // declaration order does not matter.
    private final Provider<String> categoryIdProvider;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StatusSession> statusSessionProvider;

    // Arguments follow the presenter constructor's order: API service, status session, category
    // id.
    public CategoryDetailPresenter_Factory(
            Provider<ApiService> apiServiceProvider,
            Provider<StatusSession> statusSessionProvider,
            Provider<String> categoryIdProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.statusSessionProvider = statusSessionProvider;
        this.categoryIdProvider = categoryIdProvider;
    }

    @Override
    public CategoryDetailPresenter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3578, new Class[0], CategoryDetailPresenter.class);
        if (result.isSupported) {
            return (CategoryDetailPresenter) result.result;
        }
        // Each call builds a new presenter from freshly resolved dependencies; this factory keeps
        // no instance of its own.
        return newInstance(apiServiceProvider.get(), statusSessionProvider.get(), categoryIdProvider.get());
    }

    public static CategoryDetailPresenter_Factory create(
            Provider<ApiService> apiServiceProvider,
            Provider<StatusSession> statusSessionProvider,
            Provider<String> categoryIdProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider, categoryIdProvider}, null, changeQuickRedirect, true, 3579, new Class[]{Provider.class, Provider.class, Provider.class}, CategoryDetailPresenter_Factory.class);
        if (result.isSupported) {
            return (CategoryDetailPresenter_Factory) result.result;
        }
        return new CategoryDetailPresenter_Factory(apiServiceProvider, statusSessionProvider, categoryIdProvider);
    }

    // Public and static so that code outside this package can build the presenter despite its
    // package-private constructor.
    public static CategoryDetailPresenter newInstance(
            ApiService apiService,
            StatusSession statusSession,
            String categoryId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession, categoryId}, null, changeQuickRedirect, true, 3580, new Class[]{ApiService.class, StatusSession.class, String.class}, CategoryDetailPresenter.class);
        if (result.isSupported) {
            return (CategoryDetailPresenter) result.result;
        }
        return new CategoryDetailPresenter(apiService, statusSession, categoryId);
    }
}
