/*
 * Dagger module that tells the withdrawal screen's graph how to supply its presenter, four
 * fragments and pager adapter. The presenter is bound to WithdrawalPresenter with @Binds. Each
 * fragment is built with its no-argument constructor, and the adapter is built from the activity's
 * support fragment manager. Every binding is marked @ActivityScoped. The generated
 * WithdrawalModule_Provide…Factory classes call these static methods.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardFragment;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditFragment;
import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordFragment;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class WithdrawalModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Binds
    abstract WithdrawalContract.Presenter bindWithdrawalPresenter(WithdrawalPresenter presenter);

    @ActivityScoped
    @Provides
    static MyWithdrawalFragment provideMyWithdrawalFragment() {
        // If a Robust patch is installed and supports this call, it returns its own fragment and
        // the constructor below is skipped. Every provider method in this module has the same
        // check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3261, new Class[0], MyWithdrawalFragment.class);
        if (proxyResult.isSupported) {
            return (MyWithdrawalFragment) proxyResult.result;
        }
        return new MyWithdrawalFragment();
    }

    @ActivityScoped
    @Provides
    static WithdrawalRecordFragment provideWithdrawalRecordFragment() {
        // The fragment is returned with no arguments or state. Anything it needs must be set after
        // it is created.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3262, new Class[0], WithdrawalRecordFragment.class);
        if (proxyResult.isSupported) {
            return (WithdrawalRecordFragment) proxyResult.result;
        }
        return new WithdrawalRecordFragment();
    }

    @ActivityScoped
    @Provides
    static BankCardFragment provideBankCardFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3263, new Class[0], BankCardFragment.class);
        if (proxyResult.isSupported) {
            return (BankCardFragment) proxyResult.result;
        }
        return new BankCardFragment();
    }

    @ActivityScoped
    @Provides
    static BankCardEditFragment provideBankCardEditFragment() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 3264, new Class[0], BankCardEditFragment.class);
        if (proxyResult.isSupported) {
            return (BankCardEditFragment) proxyResult.result;
        }
        return new BankCardEditFragment();
    }

    /**
     * This is the only provider here that takes a parameter. It needs the WithdrawalActivity to be
     * available in the graph.
     */
    @ActivityScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(WithdrawalActivity activity) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 3265, new Class[]{WithdrawalActivity.class}, FragmentPagerAdapter.class);
        if (proxyResult.isSupported) {
            return (FragmentPagerAdapter) proxyResult.result;
        }
        // The adapter works with the activity's support fragment manager. It can be built only
        // from a WithdrawalActivity that Dagger can supply.
        return new FragmentPagerAdapter(activity.getSupportFragmentManager());
    }
}
