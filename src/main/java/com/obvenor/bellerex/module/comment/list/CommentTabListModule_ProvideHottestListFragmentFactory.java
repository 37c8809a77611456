/*
 * Builds a CommentListFragment through CommentTabListModule.provideHottestListFragment from a
 * FragmentManager and an article id String, both taken from providers. get() resolves the manager
 * and then the id, in that order, and passes them to the static provideHottestListFragment, which
 * rejects a null fragment. create() only stores the two providers. Each public method first
 * consults the patch proxy and returns its result when isSupported is true.
 */
package com.obvenor.bellerex.module.comment.list;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentTabListModule_ProvideHottestListFragmentFactory implements Factory<CommentListFragment> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FragmentManager> fragmentManagerProvider;
    /**
     * The article id arrives as a plain String; this factory does not check it and forwards
     * whatever the provider returns.
     */
    private final Provider<String> articleIdProvider;

    public CommentTabListModule_ProvideHottestListFragmentFactory(Provider<FragmentManager> fragmentManagerProvider, Provider<String> articleIdProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.articleIdProvider = articleIdProvider;
    }

    @Override
    public CommentListFragment get() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4111, new Class[0], CommentListFragment.class);
        if (patchProxyResult.isSupported) {
            return (CommentListFragment) patchProxyResult.result;
        }
        // The manager is resolved before the id, so if both providers would throw, the manager
        // provider's exception is the one seen.
        return provideHottestListFragment(fragmentManagerProvider.get(), articleIdProvider.get());
    }

    public static CommentTabListModule_ProvideHottestListFragmentFactory create(Provider<FragmentManager> fragmentManagerProvider, Provider<String> articleIdProvider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManagerProvider, articleIdProvider}, null, changeQuickRedirect, true, 4112, new Class[]{Provider.class, Provider.class}, CommentTabListModule_ProvideHottestListFragmentFactory.class);
        if (patchProxyResult.isSupported) {
            return (CommentTabListModule_ProvideHottestListFragmentFactory) patchProxyResult.result;
        }
        return new CommentTabListModule_ProvideHottestListFragmentFactory(fragmentManagerProvider, articleIdProvider);
    }

    public static CommentListFragment provideHottestListFragment(FragmentManager fm, String articleId) {
        // Both arguments and their classes go to the proxy in declaration order, so a patch
        // receives them in the same positions.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fm, articleId}, null, changeQuickRedirect, true, 4113, new Class[]{FragmentManager.class, String.class}, CommentListFragment.class);
        if (patchProxyResult.isSupported) {
            return (CommentListFragment) patchProxyResult.result;
        }
        // A null fragment from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(CommentTabListModule.provideHottestListFragment(fm, articleId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
