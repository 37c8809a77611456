/*
 * Injects dependencies into a ShareComplainActivity. The injector is built once with four
 * providers, and each injectMembers call takes one value from each provider and writes it into the
 * activity. Before the normal body runs, create and injectMembers each ask PatchProxy whether the
 * call is supported; when it is, the proxy's result is used and the normal body is skipped.
 */
package com.obvenor.bellerex.module.share.complain;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareComplainActivity_MembersInjector implements MembersInjector<ShareComplainActivity> {
    /**
     * Static redirect handle that is passed to every PatchProxy call in this class, for both
     * static and instance calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<DefaultPresenter> mPresenterProvider;

    private final Provider<ApiService> mApiServiceProvider;

    public ShareComplainActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> mPresenterProvider, Provider<ApiService> mApiServiceProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.preferencesProvider = preferencesProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mApiServiceProvider = mApiServiceProvider;
    }

    public static MembersInjector<ShareComplainActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> mPresenterProvider, Provider<ApiService> mApiServiceProvider) {
        // The target is null and the static flag is true because create has no instance. The
        // argument and type arrays must match the parameter list in order and in count.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider, mPresenterProvider, mApiServiceProvider}, null, changeQuickRedirect, true, 6021, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector) result.result;
        }
        return new ShareComplainActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mApiServiceProvider);
    }

    /**
     * Assigns the field directly, so mApiService must be visible to this class. With no modifier
     * that means the same package, which is why this injector lives beside the activity.
     */
    public static void injectMApiService(ShareComplainActivity instance, ApiService mApiService) {
        instance.mApiService = mApiService;
    }

    @Override
    public void injectMembers(ShareComplainActivity instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6022, new Class[]{ShareComplainActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The three base-class fields are filled first, through the base injector, and the field
        // declared by this activity is filled last. get() is called on every injection, so each
        // activity receives whatever its provider returns at that moment.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
        BaseActivity_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        injectMApiService(instance, mApiServiceProvider.get());
    }
}
