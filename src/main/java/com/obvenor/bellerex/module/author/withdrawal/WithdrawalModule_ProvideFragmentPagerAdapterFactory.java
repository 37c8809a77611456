/*
 * Dagger factory that builds a FragmentPagerAdapter for a WithdrawalActivity. Unlike the fragment
 * factories, it keeps a provider for the activity, so create() returns a new factory each time
 * instead of a shared one. get() reads the activity from that provider and passes it to the static
 * provide method. That method calls WithdrawalModule.provideFragmentPagerAdapter() and rejects a
 * null result.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawalModule_ProvideFragmentPagerAdapterFactory implements Factory<FragmentPagerAdapter> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity is read from this provider on each get(), not when the factory is constructed.
     */
    private final Provider<WithdrawalActivity> activityProvider;

    public WithdrawalModule_ProvideFragmentPagerAdapterFactory(Provider<WithdrawalActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FragmentPagerAdapter get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3274, new Class[0], FragmentPagerAdapter.class);
        if (proxyResult.isSupported) {
            return (FragmentPagerAdapter) proxyResult.result;
        }
        // Each unpatched get() builds a new adapter, because the module calls the constructor
        // every time. If several get() calls must share one adapter, whoever uses this factory has
        // to cache the result.
        return provideFragmentPagerAdapter(activityProvider.get());
    }

    public static WithdrawalModule_ProvideFragmentPagerAdapterFactory create(Provider<WithdrawalActivity> activityProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activityProvider}, null, changeQuickRedirect, true, 3275, new Class[]{Provider.class}, WithdrawalModule_ProvideFragmentPagerAdapterFactory.class);
        if (proxyResult.isSupported) {
            return (WithdrawalModule_ProvideFragmentPagerAdapterFactory) proxyResult.result;
        }
        // No holder singleton is used here. The factory carries its own activityProvider, so two
        // calls with different providers must give separate factories.
        return new WithdrawalModule_ProvideFragmentPagerAdapterFactory(activityProvider);
    }

    public static FragmentPagerAdapter provideFragmentPagerAdapter(WithdrawalActivity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3276, new Class[]{WithdrawalActivity.class}, FragmentPagerAdapter.class);
        if (proxyResult.isSupported) {
            return (FragmentPagerAdapter) proxyResult.result;
        }
        // A null adapter from the module, or from a patch of it, becomes a NullPointerException
        // with this message, so get() never returns null.
        return Preconditions.checkNotNull(
                WithdrawalModule.provideFragmentPagerAdapter(activity),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
