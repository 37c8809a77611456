/*
 * Dagger factory for the child fragment manager of the label fragment. get() takes the fragment
 * from its provider and hands it to provideChildFragmentManager, which calls the module method and
 * rejects null. The pager adapter and article-list factories depend on this manager, so they can
 * only be resolved once the fragment can supply one.
 */
package com.obvenor.bellerex.module.square.label;

import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelCommonModule_ProvideChildFragmentManagerFactory
        implements Factory<FragmentManager> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the label fragment; it is queried again on each get().
     */
    private final Provider<LabelCommonFragment> fragmentProvider;

    public LabelCommonModule_ProvideChildFragmentManagerFactory(Provider<LabelCommonFragment> fragmentProvider) {

        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public FragmentManager get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                6186, new Class[0], FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        // Must run after the fragment is attached, because the module's getChildFragmentManager
        // call throws IllegalStateException before that.
        return provideChildFragmentManager(fragmentProvider.get());
    }

    public static LabelCommonModule_ProvideChildFragmentManagerFactory create(
            Provider<LabelCommonFragment> fragmentProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider}, null, changeQuickRedirect,
                true, 6187, new Class[]{Provider.class},
                LabelCommonModule_ProvideChildFragmentManagerFactory.class);
        if (result.isSupported) {
            return (LabelCommonModule_ProvideChildFragmentManagerFactory) result.result;
        }
        // Stores the provider only; nothing is resolved until get().
        return new LabelCommonModule_ProvideChildFragmentManagerFactory(fragmentProvider);
    }

    public static FragmentManager provideChildFragmentManager(LabelCommonFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true,
                6188, new Class[]{LabelCommonFragment.class}, FragmentManager.class);
        if (result.isSupported) {
            return (FragmentManager) result.result;
        }
        // A null result would throw NullPointerException with this message instead of reaching the
        // pager adapter or the page lookups.
        return Preconditions.checkNotNull(LabelCommonModule.provideChildFragmentManager(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
