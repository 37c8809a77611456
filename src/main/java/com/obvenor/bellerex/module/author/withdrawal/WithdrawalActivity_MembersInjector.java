/*
 * Fills the injected fields of a WithdrawalActivity from eight providers that are given at
 * construction. injectMembers() first sets the three members handled by
 * BaseActivity_MembersInjector. It then sets the pager adapter and the wallet and record
 * fragments, each taken from its provider straight away. Last, it stores the bank card and card
 * edit fragment providers wrapped as Lazy, so those two fragments are built only when the activity
 * first asks for them. Each static inject method only assigns one field.
 */
package com.obvenor.bellerex.module.author.withdrawal;

import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.author.withdrawal.card.BankCardFragment;
import com.obvenor.bellerex.module.author.withdrawal.cardedit.BankCardEditFragment;
import com.obvenor.bellerex.module.author.withdrawal.record.WithdrawalRecordFragment;
import com.obvenor.bellerex.module.author.withdrawal.wallet.MyWithdrawalFragment;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class WithdrawalActivity_MembersInjector implements MembersInjector<WithdrawalActivity> {
    /**
     * The Robust runtime sets this. While it is null, every PatchProxy.proxy check in this class
     * reports unsupported, and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * injectMembers() calls get() on each of these providers every time it runs. Whether a call
     * returns a new or a shared object depends on the provider, not on this class.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<WithdrawalContract.Presenter> mPresenterProvider;

    private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;

    private final Provider<MyWithdrawalFragment> mMyWithdrawalFragmentProvider;

    private final Provider<WithdrawalRecordFragment> mWithdrawalRecordFragmentProvider;

    /**
     * Unlike the fields above, this provider and the next one are not called during injection.
     * They are only wrapped in DoubleCheck.lazy.
     */
    private final Provider<BankCardFragment> mBankCardFragmentProvider;

    private final Provider<BankCardEditFragment> mBankCardEditFragmentProvider;

    public WithdrawalActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                              Provider<Preferences> preferencesProvider,
                                              Provider<WithdrawalContract.Presenter> mPresenterProvider,
                                              Provider<FragmentPagerAdapter> mPagerAdapterProvider,
                                              Provider<MyWithdrawalFragment> mMyWithdrawalFragmentProvider,
                                              Provider<WithdrawalRecordFragment> mWithdrawalRecordFragmentProvider,
                                              Provider<BankCardFragment> mBankCardFragmentProvider,
                                              Provider<BankCardEditFragment> mBankCardEditFragmentProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mPagerAdapterProvider = mPagerAdapterProvider;
        this.mMyWithdrawalFragmentProvider = mMyWithdrawalFragmentProvider;
        this.mWithdrawalRecordFragmentProvider = mWithdrawalRecordFragmentProvider;
        this.mBankCardFragmentProvider = mBankCardFragmentProvider;
        this.mBankCardEditFragmentProvider = mBankCardEditFragmentProvider;
    }

    /**
     * The patched path receives all eight providers in an untyped Object array with only
     * Provider.class as their types. It must therefore use the same positions as the constructor,
     * because nothing in the array tells two providers apart.
     */
    public static MembersInjector<WithdrawalActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
                                                             Provider<Preferences> preferencesProvider,
                                                             Provider<WithdrawalContract.Presenter> mPresenterProvider,
                                                             Provider<FragmentPagerAdapter> mPagerAdapterProvider,
                                                             Provider<MyWithdrawalFragment> mMyWithdrawalFragmentProvider,
                                                             Provider<WithdrawalRecordFragment> mWithdrawalRecordFragmentProvider,
                                                             Provider<BankCardFragment> mBankCardFragmentProvider,
                                                             Provider<BankCardEditFragment> mBankCardEditFragmentProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mPagerAdapterProvider, mMyWithdrawalFragmentProvider, mWithdrawalRecordFragmentProvider, mBankCardFragmentProvider, mBankCardEditFragmentProvider}, null, changeQuickRedirect, true, 3257, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector<WithdrawalActivity>) proxyResult.result;
        }
        return new WithdrawalActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mPagerAdapterProvider, mMyWithdrawalFragmentProvider, mWithdrawalRecordFragmentProvider, mBankCardFragmentProvider, mBankCardEditFragmentProvider);
    }

    @Override
    public void injectMembers(WithdrawalActivity instance) {
        // A supported patch replaces the whole injection, so none of the fields below is set by
        // this method.
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 3258, new Class[]{WithdrawalActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The base activity's injector, preferences and presenter are written through
        // BaseActivity_MembersInjector. The presenter comes from the WithdrawalContract.Presenter
        // provider, so the base presenter field receives the withdrawal presenter.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        // These three values are resolved during injection. Calling get() here builds or fetches
        // the adapter and both fragments before the activity uses them.
        injectPagerAdapter(instance, mPagerAdapterProvider.get());
        injectWalletFragment(instance, mMyWithdrawalFragmentProvider.get());
        injectRecordFragment(instance, mWithdrawalRecordFragmentProvider.get());
        // DoubleCheck.lazy waits until the first Lazy.get() to call the provider, then caches that
        // result. Later get() calls on the same Lazy return the same BankCardFragment.
        injectCardFragmentProvider(instance, DoubleCheck.lazy(mBankCardFragmentProvider));
        injectCardEditFragmentProvider(instance, DoubleCheck.lazy(mBankCardEditFragmentProvider));
    }

    /**
     * This is a plain field write with no null check. The field must be accessible from this
     * package for the assignment to compile.
     */
    public static void injectPagerAdapter(WithdrawalActivity instance, FragmentPagerAdapter mPagerAdapter) {
        instance.pagerAdapter = mPagerAdapter;
    }

    public static void injectWalletFragment(WithdrawalActivity instance,
                                                   MyWithdrawalFragment mMyWithdrawalFragment) {
        instance.walletFragment = mMyWithdrawalFragment;
    }

    public static void injectRecordFragment(WithdrawalActivity instance,
                                                       WithdrawalRecordFragment mWithdrawalRecordFragment) {
        instance.recordFragment = mWithdrawalRecordFragment;
    }

    /**
     * The Lazy object itself is stored, not a fragment. The activity calls get() on it to obtain
     * the card fragment.
     */
    public static void injectCardFragmentProvider(WithdrawalActivity instance,
                                               Lazy<BankCardFragment> mBankCardFragment) {
        instance.cardFragmentProvider = mBankCardFragment;
    }

    public static void injectCardEditFragmentProvider(WithdrawalActivity instance,
                                                   Lazy<BankCardEditFragment> mBankCardEditFragment) {
        instance.cardEditFragmentProvider = mBankCardEditFragment;
    }
}
