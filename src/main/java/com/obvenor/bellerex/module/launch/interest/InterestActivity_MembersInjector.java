/*
 * Builds and runs field injection for InterestActivity: create wraps three providers in an
 * injector, and injectMembers pulls one value from each provider and passes it to the BaseActivity
 * injector's static setters. Every method first calls PatchProxy.proxy with the static
 * changeQuickRedirect hook. When the returned result reports isSupported, that result replaces the
 * method body. The providers are fixed in the constructor and never reassigned.
 */
package com.obvenor.bellerex.module.launch.interest;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills InterestActivity's injected fields from three providers. Each injectMembers call reads a
 * fresh value from every provider.
 */
public final class InterestActivity_MembersInjector implements MembersInjector<InterestActivity> {
    /**
     * Static hook read by every method here before its body runs; nothing in this class assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stored at construction; get() is called on these providers only inside injectMembers, so
     * building the injector resolves no dependency.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<DefaultPresenter> mPresenterProvider;

    public InterestActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<DefaultPresenter> mPresenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Passes a null receiver and true to the proxy, matching a static method; the argument array
     * lines up with the Class array of three Provider types.
     */
    public static MembersInjector<InterestActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<DefaultPresenter> mPresenterProvider) {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestActivity_MembersInjector.changeQuickRedirect;
        PatchProxyResult proxy =
                PatchProxy.proxy(
                        new Object[] {
                            androidInjectorProvider,
                            preferencesProvider,
                            mPresenterProvider
                        },
                        null,
                        changeQuickRedirect,
                        true,
                        4274,
                        new Class[] {Provider.class, Provider.class, Provider.class},
                        MembersInjector.class);
        // A handled call returns the hook's result cast without further checks; otherwise a plain
        // injector is built from the same three providers.
        if (proxy.isSupported) {
            return (MembersInjector) proxy.result;
        } else {
            return new InterestActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider);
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
        // Returning here leaves every field on instance untouched.
        if (proxy.isSupported) {
            return;
        }
        // The three fields inherited from BaseActivity go through its injector.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());

        // Each get() runs just before its setter, so if a provider throws, the fields before it
        // are already set and the ones after it are not.
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());

        BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    }
}
