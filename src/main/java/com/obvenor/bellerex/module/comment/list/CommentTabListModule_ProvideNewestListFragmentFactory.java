/*
 * Builds a CommentListFragment through CommentTabListModule.provideNewestListFragment from a
 * FragmentManager and an article id String. It follows the same steps as
 * CommentTabListModule_ProvideHottestListFragmentFactory and differs only in the module method it
 * calls. get() resolves the manager first, then the id, and passes both to the static
 * provideNewestListFragment, which refuses a null fragment. create() only keeps the providers, and
 * each public method lets the patch proxy answer first.
 */
package com.obvenor.bellerex.module.comment.list;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentTabListModule_ProvideNewestListFragmentFactory implements Factory<CommentListFragment> {

    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<FragmentManager> fragmentManagerProvider;
    /**
     * Whatever String this provider yields is passed on unchanged; no empty or null check is made
     * here.
     */
    private final Provider<String> articleIdProvider;

    public CommentTabListModule_ProvideNewestListFragmentFactory(Provider<FragmentManager> fragmentManagerProvider, Provider<String> articleIdProvider) {
        this.fragmentManagerProvider = fragmentManagerProvider;
        this.articleIdProvider = articleIdProvider;
    }

    @Override
    public CommentListFragment get() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4115, new Class[0], CommentListFragment.class);
        if (patchProxyResult.isSupported) {
            return (CommentListFragment) patchProxyResult.result;
        }
        // Both providers are asked anew on each call, so every get() can produce a separate
        // fragment.
        return provideNewestListFragment(fragmentManagerProvider.get(), articleIdProvider.get());
    }

    public static CommentTabListModule_ProvideNewestListFragmentFactory create(Provider<FragmentManager> fragmentManagerProvider, Provider<String> articleIdProvider) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fragmentManagerProvider, articleIdProvider}, null, changeQuickRedirect, true, 4116, new Class[]{Provider.class, Provider.class}, CommentTabListModule_ProvideNewestListFragmentFactory.class);
        if (patchProxyResult.isSupported) {
            return (CommentTabListModule_ProvideNewestListFragmentFactory) patchProxyResult.result;
        }
        return new CommentTabListModule_ProvideNewestListFragmentFactory(fragmentManagerProvider, articleIdProvider);
    }

    public static CommentListFragment provideNewestListFragment(FragmentManager fm, String articleId) {
        // The proxy receives both arguments with their classes in order, so a patch must accept a
        // FragmentManager followed by a String.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{fm, articleId}, null, changeQuickRedirect, true, 4117, new Class[]{FragmentManager.class, String.class}, CommentListFragment.class);
        if (patchProxyResult.isSupported) {
            return (CommentListFragment) patchProxyResult.result;
        }
        // checkNotNull raises a NullPointerException with this message if the module returns null,
        // stopping injection at this point.
        return Preconditions.checkNotNull(CommentTabListModule.provideNewestListFragment(fm, articleId), "Cannot return null from a non-@Nullable @Provides method");
    }
}
