/*
 * Dagger members injector for SettingsActivity. It holds four providers, and injectMembers takes
 * one value from each and writes it into the activity: first the three base-activity members
 * through BaseActivity_MembersInjector, then the activity's own mPreferences. Both create and
 * injectMembers first ask PatchProxy whether a patch installed in changeQuickRedirect handles the
 * call. If one does, its result is used and the normal path is skipped.
 */
package com.obvenor.bellerex.module.settings;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {

    /**
     * Read by every PatchProxy call in this class to decide whether an installed patch replaces
     * the method being called.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    /**
     * Feeds the base activity's preferences member, while mPreferencesProvider feeds
     * SettingsActivity.mPreferences; each has its get called on its own, so whether both fields
     * share one instance depends on how Preferences is bound.
     */
    private final Provider<Preferences> preferencesProvider;
    private final Provider<SettingsContract.Presenter> mPresenterProvider;
    private final Provider<Preferences> mPreferencesProvider;

    public SettingsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<SettingsContract.Presenter> mPresenterProvider,
            Provider<Preferences> mPreferencesProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mPreferencesProvider = mPreferencesProvider;
    }

    public static MembersInjector<SettingsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<Preferences> preferencesProvider,
            Provider<SettingsContract.Presenter> mPresenterProvider,
            Provider<Preferences> mPreferencesProvider) {
        // The true flag marks a static call and null stands for no receiver; a patch that supports
        // it supplies the MembersInjector in place of a new one.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mPreferencesProvider}, null, changeQuickRedirect, true, 5729, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        } else {
            return new SettingsActivity_MembersInjector(
                    androidInjectorProvider, preferencesProvider, mPresenterProvider, mPreferencesProvider);
        }
    }

    @Override
    public void injectMembers(SettingsActivity instance) {
        // A patch handling injectMembers replaces all four injections, and then no provider is
        // read.
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 5730, new Class[]{SettingsActivity.class}, Void.TYPE).isSupported) {
            return;
        } else {
            // Base-activity members are set before the activity's own field, and each provider's
            // get is called once per injection.
            BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
            BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
            BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
            SettingsActivity_MembersInjector.injectMPreferences(instance, mPreferencesProvider.get());
        }
    }

    /**
     * Writes the field directly, so SettingsActivity.mPreferences must stay visible to this
     * package; making it private would break this line.
     */
    public static void injectMPreferences(SettingsActivity instance, Preferences mPreferences) {
        instance.mPreferences = mPreferences;
    }
}
