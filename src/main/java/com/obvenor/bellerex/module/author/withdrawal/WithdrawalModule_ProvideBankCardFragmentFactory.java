/*
 * Dagger factory for BankCardFragment. It has the same shape as the card edit factory: a shared,
 * stateless instance from create(), and get() delegating to
 * WithdrawalModule.provideBankCardFragment() with a null check. Each call to get() yields a new
 * fragment unless a patch supplies one.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.module.author.withdrawal.card.BankCardFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideBankCardFragmentFactory implements Factory<BankCardFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public BankCardFragment get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3270, new Class[0], BankCardFragment.class);
        if (proxyResult.isSupported) {
            return (BankCardFragment) proxyResult.result;
        }
        // get() does nothing of its own beyond the patch check. Caching has to come from the
        // caller, for example the DoubleCheck.lazy wrapping in WithdrawalActivity_MembersInjector.
        return provideBankCardFragment();
    }

    public static WithdrawalModule_ProvideBankCardFragmentFactory create() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3271, new Class[0], WithdrawalModule_ProvideBankCardFragmentFactory.class);
        if (proxyResult.isSupported) {
            return (WithdrawalModule_ProvideBankCardFragmentFactory) proxyResult.result;
        }
        // Every unpatched call returns the same factory object, which works because the factory
        // keeps no fields.
        return InstanceHolder.INSTANCE;
    }

    public static BankCardFragment provideBankCardFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3272, new Class[0], BankCardFragment.class);
        if (proxyResult.isSupported) {
            return (BankCardFragment) proxyResult.result;
        }
        // The module method can return null only through a Robust patch. If it does, checkNotNull
        // turns that null into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                WithdrawalModule.provideBankCardFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The instance is created when InstanceHolder is first initialised, which happens on the
         * first unpatched create().
         */
        private static final WithdrawalModule_ProvideBankCardFragmentFactory INSTANCE = new WithdrawalModule_ProvideBankCardFragmentFactory();

        private InstanceHolder() {}
    }
}
