/*
 * Fills an AddLabelsActivity's injected members from four Dagger providers. create only stores the
 * providers; injectMembers then pulls one value from each and writes them in order: the android
 * injector, the preferences and the presenter through BaseActivity_MembersInjector, then the
 * search adapter through injectSearchAdapter. Values are fetched at injection time, not when the
 * injector is built, so whether the activity gets a new or a shared object depends on each
 * provider's binding.
 */
package com.obvenor.bellerex.module.label.choose;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddLabelsActivity_MembersInjector implements MembersInjector<AddLabelsActivity> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<AddLabelsContract.Presenter> mPresenterProvider;
    private final Provider<SearchLabelAdapter> mSearchAdapterProvider;
    private final Provider<Preferences> preferencesProvider;

    /**
     * Parameter order here and in create is android injector, preferences, presenter, search
     * adapter, which differs from the field order; callers must pass the providers in this order.
     */
    public AddLabelsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<AddLabelsContract.Presenter> mPresenterProvider, Provider<SearchLabelAdapter> mSearchAdapterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mSearchAdapterProvider = mSearchAdapterProvider;
    }

    public static MembersInjector<AddLabelsActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<AddLabelsContract.Presenter> mPresenterProvider, Provider<SearchLabelAdapter> mSearchAdapterProvider) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mSearchAdapterProvider}, null, changeQuickRedirect, true, 4210, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (proxyResult.isSupported) {
            return (MembersInjector) proxyResult.result;
        }
        return new AddLabelsActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mSearchAdapterProvider);
    }

    public void injectMembers(AddLabelsActivity instance) {
        // Base-class members are written before the activity's own searchAdapter; when a patch
        // handles the call, none of the four writes happen.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 4211, new Class[]{AddLabelsActivity.class}, Void.TYPE).isSupported) {
            BaseActivity_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
            BaseActivity_MembersInjector.injectPreferences(instance, this.preferencesProvider.get());
            // The presenter is written through the base activity's injector helper rather than by
            // this class.
            BaseActivity_MembersInjector.injectPresenter(instance, this.mPresenterProvider.get());
            injectSearchAdapter(instance, this.mSearchAdapterProvider.get());
        }
    }

    /**
     * Writes the field directly, so searchAdapter must not be private in AddLabelsActivity.
     */
    public static void injectSearchAdapter(AddLabelsActivity instance, SearchLabelAdapter searchAdapter) {
        instance.searchAdapter = searchAdapter;
    }
}
