/*
 * Supplies a FragmentManager for injection by taking CommentTabListFragment from its provider and
 * passing it to CommentTabListModule.provideChildFragmentManager. get() fetches the fragment on
 * every call and hands it to the static provideChildFragmentManager, which rejects a null result.
 * create() only wraps the provider. Each of the three public methods first lets the patch proxy
 * answer and returns the patched result when isSupported is true.
 */
package com.obvenor.bellerex.module.comment.list;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentTabListModule_ProvideChildFragmentManagerFactory implements Factory<FragmentManager> {

    /**
     * Static hook that the patch proxy reads at the start of every method; it is shared by all
     * instances of this factory.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<CommentTabListFragment> fragmentProvider;

    public CommentTabListModule_ProvideChildFragmentManagerFactory(Provider<CommentTabListFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FragmentManager get() {
        // The proxy gets an empty argument array and the expected return type, so a patch can
        // stand in for get() with the same signature.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4103, new Class[0], FragmentManager.class);
        if (patchProxyResult.isSupported) {
            return (FragmentManager) patchProxyResult.result;
        }
        // The provider is asked again on each call, so this factory never keeps a fragment between
        // calls.
        return provideChildFragmentManager(fragmentProvider.get());
    }

    public static CommentTabListModule_ProvideChildFragmentManagerFactory create(Provider<CommentTabListFragment> fragmentProvider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect, true, 4104, new Class[]{Provider.class}, CommentTabListModule_ProvideChildFragmentManagerFactory.class);
        if (patchProxyResult.isSupported) {
            return (CommentTabListModule_ProvideChildFragmentManagerFactory) patchProxyResult.result;
        }
        return new CommentTabListModule_ProvideChildFragmentManagerFactory(fragmentProvider);
    }

    public static FragmentManager provideChildFragmentManager(CommentTabListFragment fragment) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 4105, new Class[]{CommentTabListFragment.class}, FragmentManager.class);
        if (patchProxyResult.isSupported) {
            return (FragmentManager) patchProxyResult.result;
        }
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null, so the failure shows up here and not in the code that receives the manager.
        return Preconditions.checkNotNull(CommentTabListModule.provideChildFragmentManager(fragment), "Cannot return null from a non-@Nullable @Provides method");
    }
}
