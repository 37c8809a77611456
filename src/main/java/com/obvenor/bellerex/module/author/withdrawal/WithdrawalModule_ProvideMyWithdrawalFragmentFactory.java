/*
 * Dagger factory for MyWithdrawalFragment. It shares a stateless singleton through InstanceHolder,
 * and both get() and the static provide method delegate to
 * WithdrawalModule.provideMyWithdrawalFragment() with a null check. Patch checks guard each public
 * method, so an installed Robust patch can replace any step.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawalModule_ProvideMyWithdrawalFragmentFactory
        implements Factory<MyWithdrawalFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public MyWithdrawalFragment get() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3278, new Class[0], MyWithdrawalFragment.class);
        if (proxyResult.isSupported) {
            return (MyWithdrawalFragment) proxyResult.result;
        }
        // Without a patch, each get() returns a new fragment. In
        // WithdrawalActivity_MembersInjector it is read once per injectMembers() call.
        return provideMyWithdrawalFragment();
    }

    public static WithdrawalModule_ProvideMyWithdrawalFragmentFactory create() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3279, new Class[0], WithdrawalModule_ProvideMyWithdrawalFragmentFactory.class);
        if (proxyResult.isSupported) {
            return (WithdrawalModule_ProvideMyWithdrawalFragmentFactory) proxyResult.result;
        }
        // InstanceHolder is first initialised here, so the shared factory exists only after the
        // first unpatched call.
        return InstanceHolder.INSTANCE;
    }

    public static MyWithdrawalFragment provideMyWithdrawalFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3280, new Class[0], MyWithdrawalFragment.class);
        if (proxyResult.isSupported) {
            return (MyWithdrawalFragment) proxyResult.result;
        }
        // The module method has its own patch check. The null check therefore covers results from
        // either patch layer as well as from the constructor path.
        return Preconditions.checkNotNull(
                WithdrawalModule.provideMyWithdrawalFragment(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class InstanceHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * A final static field set during class initialisation is safely published to every thread
         * that reads it afterwards.
         */
        private static final WithdrawalModule_ProvideMyWithdrawalFragmentFactory INSTANCE =
                new WithdrawalModule_ProvideMyWithdrawalFragmentFactory();

        private InstanceHolder() {}
    }
}
