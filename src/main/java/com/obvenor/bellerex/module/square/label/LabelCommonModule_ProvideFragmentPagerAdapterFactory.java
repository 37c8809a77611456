/*
 * Dagger factory for the label page's pager adapter. get() takes the child fragment manager from
 * its provider and passes it to provideFragmentPagerAdapter, which calls the module method and
 * rejects null. The chain therefore runs from the fragment, to its child manager, to the adapter,
 * and the same manager holds the pages found by pager tag.
 */
package com.obvenor.bellerex.module.square.label;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LabelCommonModule_ProvideFragmentPagerAdapterFactory
        implements Factory<FragmentPagerAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Yields the child fragment manager, which itself needs the label fragment to be attached.
     */
    private final Provider<FragmentManager> fragmentManagerProvider;

    public LabelCommonModule_ProvideFragmentPagerAdapterFactory(
            Provider<FragmentManager> fragmentManagerProvider) {

        this.fragmentManagerProvider = fragmentManagerProvider;
    }

    @Override
    public FragmentPagerAdapter get() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                6198, new Class[0], FragmentPagerAdapter.class);
        if (result.isSupported) {
            return (FragmentPagerAdapter) result.result;
        }
        // Each call asks the module for a new adapter; one instance per scope holds only if the
        // component wraps this factory.
        return provideFragmentPagerAdapter(fragmentManagerProvider.get());
    }

    public static LabelCommonModule_ProvideFragmentPagerAdapterFactory create(
            Provider<FragmentManager> fragmentManagerProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManagerProvider}, null, changeQuickRedirect,
                true, 6199, new Class[]{Provider.class},
                LabelCommonModule_ProvideFragmentPagerAdapterFactory.class);
        if (result.isSupported) {
            return (LabelCommonModule_ProvideFragmentPagerAdapterFactory) result.result;
        }
        // Wraps the provider only; no manager is requested until get().
        return new LabelCommonModule_ProvideFragmentPagerAdapterFactory(fragmentManagerProvider);
    }

    public static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager fragmentManager) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentManager}, null, changeQuickRedirect, true,
                6200, new Class[]{FragmentManager.class}, FragmentPagerAdapter.class);
        if (result.isSupported) {
            return (FragmentPagerAdapter) result.result;
        }
        // The module always constructs an adapter, so this check passes on the shown path; a null
        // return would throw NullPointerException with this message.
        return Preconditions.checkNotNull(LabelCommonModule.provideFragmentPagerAdapter(fragmentManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
