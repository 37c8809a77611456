/*
 * Supplies a FragmentPagerAdapter for injection by taking a FragmentManager from its provider and
 * passing it to CommentTabListModule.provideFragmentPagerAdapter. Each get() resolves the manager
 * first and only then builds the adapter, and a null adapter is rejected. create() just wraps the
 * provider and resolves nothing. Before running its own body, every public method defers to the
 * patch proxy and returns the patched result whenever isSupported is true.
 */
package com.obvenor.bellerex.module.comment.list;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentTabListModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as a provider rather than a manager, so no FragmentManager is obtained until get()
     * runs.
     */
    private final Provider<FragmentManager> fragmentManagerProvider;

    public CommentTabListModule_ProvideFragmentPagerAdapterFactory(Provider<FragmentManager> fragmentManagerProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public FragmentPagerAdapter get() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4107, new Class[0], FragmentPagerAdapter.class);
        if (patchProxyResult.isSupported) {
            return (FragmentPagerAdapter) patchProxyResult.result;
        }
        // An exception thrown while resolving the manager propagates from here, and the module
        // method is then not called.
        return provideFragmentPagerAdapter(fragmentManagerProvider.get());
    }

    public static CommentTabListModule_ProvideFragmentPagerAdapterFactory create(Provider<FragmentManager> fragmentManagerProvider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManagerProvider}, null, changeQuickRedirect, true, 4108, new Class[]{Provider.class}, CommentTabListModule_ProvideFragmentPagerAdapterFactory.class);
        if (patchProxyResult.isSupported) {
            return (CommentTabListModule_ProvideFragmentPagerAdapterFactory) patchProxyResult.result;
        }
        return new CommentTabListModule_ProvideFragmentPagerAdapterFactory(fragmentManagerProvider);
    }

    public static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fm) {
        // The single FragmentManager argument and its class are given to the proxy so a patch can
        // replace this static method with the same signature.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fm}, null, changeQuickRedirect, true, 4109, new Class[]{FragmentManager.class}, FragmentPagerAdapter.class);
        if (patchProxyResult.isSupported) {
            return (FragmentPagerAdapter) patchProxyResult.result;
        }
        // A null adapter from the module becomes a NullPointerException with this message rather
        // than being injected.
        return Preconditions.checkNotNull(CommentTabListModule.provideFragmentPagerAdapter(fm), "Cannot return null from a non-@Nullable @Provides method");
    }
}
