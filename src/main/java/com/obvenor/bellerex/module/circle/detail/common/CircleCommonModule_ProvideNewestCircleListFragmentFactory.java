/*
 * Supplies a CircleArticleListFragment to dependency injection. The factory holds four providers,
 * and each get() reads a FragmentManager and three strings from them and passes them to
 * CircleCommonModule.provideNewestCircleListFragment. Every method first asks PatchProxy.proxy
 * whether a replacement is supported; if it is, the method returns that result instead of running
 * its own body. A null fragment from the module method is rejected with a NullPointerException
 * rather than handed on.
 */
package com.obvenor.bellerex.module.circle.detail.common;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.module.circle.articles.CircleArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleCommonModule_ProvideNewestCircleListFragmentFactory implements Factory {
    /**
     * This field is shared by all instances and is consulted by PatchProxy.proxy on every call.
     * The class's own logic runs only while the returned result reports isSupported as false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This provider is queried again on every get_2 call, together with the three string
     * providers, in the order manager, circle id, circle name, category id.
     */
    private final Provider<FragmentManager> fragmentManagerProvider;

    private final Provider<String> circleIdProvider;

    private final Provider<String> circleNameProvider;

    private final Provider<String> categoryIdProvider;

    @Override
    public Object get() {
        // Factory requires this untyped get(). It only forwards to get_2 unless a replacement
        // result is supported.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3810, new Class[0], Object.class);
        return result.isSupported ? result.result : this.get_2();
    }

    public CircleCommonModule_ProvideNewestCircleListFragmentFactory(Provider<FragmentManager> fragmentManagerProvider, Provider<String> circleIdProvider, Provider<String> circleNameProvider, Provider<String> categoryIdProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.circleIdProvider = circleIdProvider;
        this.circleNameProvider = circleNameProvider;
        this.categoryIdProvider = categoryIdProvider;
    }

    /**
     * This is the typed body of get(). Each call invokes all four providers once, so the fragment
     * is built from whatever values the providers yield at that moment.
     */
    public CircleArticleListFragment get_2() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3807, new Class[0], CircleArticleListFragment.class);
        return (CircleArticleListFragment)(result.isSupported ? result.result : provideNewestCircleListFragment(this.fragmentManagerProvider.get(), this.circleIdProvider.get(), this.circleNameProvider.get(), this.categoryIdProvider.get()));
    }

    /**
     * This static entry point is equivalent to the constructor and passes the providers through
     * unchanged, so nothing is resolved until get() runs.
     */
    public static CircleCommonModule_ProvideNewestCircleListFragmentFactory create(Provider<FragmentManager> fragmentManagerProvider, Provider<String> circleIdProvider, Provider<String> circleNameProvider, Provider<String> categoryIdProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManagerProvider, circleIdProvider, circleNameProvider, categoryIdProvider}, (Object)null, changeQuickRedirect, true, 3808, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, CircleCommonModule_ProvideNewestCircleListFragmentFactory.class);
        return result.isSupported ? (CircleCommonModule_ProvideNewestCircleListFragmentFactory)result.result : new CircleCommonModule_ProvideNewestCircleListFragmentFactory(fragmentManagerProvider, circleIdProvider, circleNameProvider, categoryIdProvider);
    }

    /**
     * This method can also be called directly with values that are already resolved, which
     * bypasses the providers entirely.
     */
    public static CircleArticleListFragment provideNewestCircleListFragment(FragmentManager manager, String circleId, String circleName, String categoryId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{manager, circleId, circleName, categoryId}, (Object)null, changeQuickRedirect, true, 3809, new Class[]{FragmentManager.class, String.class, String.class, String.class}, CircleArticleListFragment.class);
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // method returns null, so get() never yields null on this path.
        return (CircleArticleListFragment)(result.isSupported ? result.result : Preconditions.checkNotNull(CircleCommonModule.provideNewestCircleListFragment(manager, circleId, circleName, categoryId), "Cannot return null from a non-@Nullable @Provides method"));
    }
}
