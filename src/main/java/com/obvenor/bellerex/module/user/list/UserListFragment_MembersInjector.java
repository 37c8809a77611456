/*
 * Fills a UserListFragment's injected members from three providers. injectMembers() resolves each
 * provider at that moment. It writes the Android injector and presenter through the base
 * fragment's injector, then the fragment's own adapter through injectAdapter(), in that order.
 * create() only wraps the given providers in a new injector, and both methods return early when
 * PatchProxy reports a supported replacement.
 */
package com.obvenor.bellerex.module.user.list;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<UserListAdapter> mAdapterProvider;
    private final Provider<UserListContract.Presenter> mPresenterProvider;

    /**
     * The parameter order (Android injector, presenter, adapter) differs from the field
     * declaration order, so callers must follow the constructor's order.
     */
    public UserListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserListContract.Presenter> mPresenterProvider, Provider<UserListAdapter> mAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<UserListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<UserListContract.Presenter> mPresenterProvider, Provider<UserListAdapter> mAdapterProvider) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mAdapterProvider}, null, changeQuickRedirect, true, 6619, new Class[]{Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        }
        return new UserListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(UserListFragment userListFragment) {
        // A supported PatchProxy result skips all injection, leaving every field on the fragment
        // unset.
        if (PatchProxy.proxy(new Object[]{userListFragment}, this, changeQuickRedirect, false, 6620, new Class[]{UserListFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // Base-class members are written before the subclass's adapter field. Each call does a
        // fresh get(), so a fragment receives whatever the provider returns at that moment,
        // whether a new or a scoped instance.
        BaseFragment_MembersInjector.injectAndroidInjector(userListFragment, this.androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(userListFragment, this.mPresenterProvider.get());
        injectAdapter(userListFragment, this.mAdapterProvider.get());
    }

    /**
     * Writes the field directly, so UserListFragment.adapter must stay non-private and reachable
     * from this package.
     */
    public static void injectAdapter(UserListFragment userListFragment, UserListAdapter userListAdapter) {
        userListFragment.adapter = userListAdapter;
    }
}
