/*
 * Builds CircleCommonPresenter instances for dependency injection from five providers: an
 * ApiService, a StatusSession and three strings for the circle id, name and category id. get()
 * delegates to get_2, which reads each provider once and passes the values to newInstance.
 * newInstance calls the constructor, so every unpatched get() yields a new presenter. Each method
 * returns the PatchProxy result instead whenever that result reports isSupported.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleCommonPresenter_Factory implements Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The providers are stored without being read. Resolution is deferred to each get_2 call.
     */
    private final Provider<ApiService> apiServiceProvider;

    private final Provider<StatusSession> statusSessionProvider;

    /**
     * The three string providers must follow the constructor's positional order of circleId,
     * circleName, categoryId. All three share the type String, so a swap would still compile.
     */
    private final Provider<String> circleIdProvider;

    private final Provider<String> circleNameProvider;

    private final Provider<String> categoryIdProvider;

    @Override
    public Object get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3819, new Class[0], Object.class);
        return result.isSupported ? result.result : this.get_2();
    }

    public CircleCommonPresenter_Factory(Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider, Provider<String> circleIdProvider, Provider<String> circleNameProvider, Provider<String> categoryIdProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.statusSessionProvider = statusSessionProvider;
        this.circleIdProvider = circleIdProvider;
        this.circleNameProvider = circleNameProvider;
        this.categoryIdProvider = categoryIdProvider;
    }

    public CircleCommonPresenter get_2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3816, new Class[0], CircleCommonPresenter.class);
        // Each call resolves all five providers once, in constructor order.
        return (CircleCommonPresenter)(result.isSupported ? result.result : newInstance(this.apiServiceProvider.get(), this.statusSessionProvider.get(), this.circleIdProvider.get(), this.circleNameProvider.get(), this.categoryIdProvider.get()));
    }

    /**
     * This static alternative to the constructor takes the same argument order and performs no
     * checks on the providers.
     */
    public static CircleCommonPresenter_Factory create(Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider, Provider<String> circleIdProvider, Provider<String> circleNameProvider, Provider<String> categoryIdProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{apiServiceProvider, statusSessionProvider, circleIdProvider, circleNameProvider, categoryIdProvider}, (Object)null, changeQuickRedirect, true, 3817, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, CircleCommonPresenter_Factory.class);
        return result.isSupported ? (CircleCommonPresenter_Factory)result.result : new CircleCommonPresenter_Factory(apiServiceProvider, statusSessionProvider, circleIdProvider, circleNameProvider, categoryIdProvider);
    }

    /**
     * This method needs no providers, and it gives callers a way to reach the package-private
     * constructor.
     */
    public static CircleCommonPresenter newInstance(ApiService apiService, StatusSession statusSession, String circleId, String circleName, String categoryId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{apiService, statusSession, circleId, circleName, categoryId}, (Object)null, changeQuickRedirect, true, 3818, new Class[]{ApiService.class, StatusSession.class, String.class, String.class, String.class}, CircleCommonPresenter.class);
        return (CircleCommonPresenter)(result.isSupported ? result.result : new CircleCommonPresenter(apiService, statusSession, circleId, circleName, categoryId));
    }
}
