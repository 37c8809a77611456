/*
 * Dagger factory that supplies a BankCardEditFragment by calling
 * WithdrawalModule.provideBankCardEditFragment(). The factory holds no state, so create() returns
 * one shared instance from InstanceHolder. Both get() and the static provide method end in the
 * module call, and a null result is rejected.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideBankCardEditFragmentFactory implements Factory<BankCardEditFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public BankCardEditFragment get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3266, new Class[0], BankCardEditFragment.class);
        if (proxyResult.isSupported) {
            return (BankCardEditFragment) proxyResult.result;
        }
        // get() adds nothing to the static method. Both paths return a new fragment, because the
        // module calls the constructor each time.
        return provideBankCardEditFragment();
    }

    public static WithdrawalModule_ProvideBankCardEditFragmentFactory create() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3267, new Class[0], WithdrawalModule_ProvideBankCardEditFragmentFactory.class);
        if (proxyResult.isSupported) {
            return (WithdrawalModule_ProvideBankCardEditFragmentFactory) proxyResult.result;
        }
        // InstanceHolder's class is initialised the first time it is accessed. The JVM's
        // class-initialisation locking then ensures the shared factory is created only once, even
        // across threads.
        return InstanceHolder.INSTANCE;
    }

    public static BankCardEditFragment provideBankCardEditFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3268, new Class[0], BankCardEditFragment.class);
        if (proxyResult.isSupported) {
            return (BankCardEditFragment) proxyResult.result;
        }
        // Two patch checks can come into play here: the one above and the one inside the module
        // method. checkNotNull throws NullPointerException with this message if either path
        // produces null.
        return Preconditions.checkNotNull(
                WithdrawalModule.provideBankCardEditFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * This is the single instance that every unpatched create() call returns.
         */
        private static final WithdrawalModule_ProvideBankCardEditFragmentFactory INSTANCE = new WithdrawalModule_ProvideBankCardEditFragmentFactory();

        private InstanceHolder() {}
    }
}
