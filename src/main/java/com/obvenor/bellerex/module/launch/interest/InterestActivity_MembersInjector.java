package com.obvenor.bellerex.module.launch.interest;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills InterestActivity's injected fields from four providers. Each injectMembers call reads a
 * fresh value from every provider.
 */
public final class InterestActivity_MembersInjector implements MembersInjector<InterestActivity> {
    /**
     * Stays null unless a patch is loaded. Every method below first offers its call to PatchProxy
     * and returns early with the patched result when isSupported is set.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<InterestContract.Presenter> mPresenterProvider;

    private final Provider<InterestCircleAdapter> mAdapterProvider;

    public InterestActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<InterestContract.Presenter> mPresenterProvider,
            Provider<InterestCircleAdapter> mAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * When the proxy does not handle the call, this builds a new injector over the same providers.
     * Nothing is cached between calls.
     */
    public static MembersInjector<InterestActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<InterestContract.Presenter> mPresenterProvider,
            Provider<InterestCircleAdapter> mAdapterProvider) {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestActivity_MembersInjector.changeQuickRedirect;
        PatchProxyResult proxy =
                PatchProxy.proxy(
                        new Object[] {
                            androidInjectorProvider,
                            preferencesProvider,
                            mPresenterProvider,
                            mAdapterProvider
                        },
                        null,
                        changeQuickRedirect,
                        true,
                        4274,
                        new Class[] {Provider.class, Provider.class, Provider.class, Provider.class},
                        MembersInjector.class);
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        } else {
            return new InterestActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mAdapterProvider);
        }
    }

    @Override
    public void injectMembers(InterestActivity instance) {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestActivity_MembersInjector.changeQuickRedirect;
        PatchProxyResult proxy =
                PatchProxy.proxy(
                        new Object[] {instance},
                        this,
                        changeQuickRedirect,
                        false,
                        4275,
                        new Class[] {InterestActivity.class},
                        Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        // The three fields inherited from BaseActivity go through its injector first. The adapter
        // declared on InterestActivity itself is set last.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());

        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());

        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Writes the field directly, so mAdapter must stay visible within this package.
     */
    public static void injectMAdapter(
            InterestActivity instance, InterestCircleAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
