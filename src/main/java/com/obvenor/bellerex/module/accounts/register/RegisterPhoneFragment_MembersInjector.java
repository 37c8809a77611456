/*
 * Sets the injected fields of RegisterPhoneFragment from five providers. create only stores the
 * providers, and injectMembers takes one value from each. The android injector and the presenter
 * go through BaseFragment_MembersInjector, while type, platform and user info go through the
 * static setters below. The setters write the fragment's package-private fields directly, so those
 * fields must stay non-private and in this package.
 */
package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class RegisterPhoneFragment_MembersInjector implements
        MembersInjector<RegisterPhoneFragment> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Providers are kept rather than values, so get runs at each injectMembers call and yields a
     * fresh value unless the provider is scoped.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    private final Provider<RegisterPhoneContract.Presenter> mPresenterProvider;

    private final Provider<Integer> mTypeProvider;

    private final Provider<Integer> mPlatformProvider;

    private final Provider<UserInfo> mUserInfoProvider;

    public RegisterPhoneFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RegisterPhoneContract.Presenter> mPresenterProvider,
            Provider<Integer> mTypeProvider,
            Provider<Integer> mPlatformProvider,
            Provider<UserInfo> mUserInfoProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mTypeProvider = mTypeProvider;
        this.mPlatformProvider = mPlatformProvider;
        this.mUserInfoProvider = mUserInfoProvider;
    }

    /**
     * Only wraps the providers; no provider is queried until injectMembers runs.
     */
    public static MembersInjector<RegisterPhoneFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<RegisterPhoneContract.Presenter> mPresenterProvider,
            Provider<Integer> mTypeProvider,
            Provider<Integer> mPlatformProvider,
            Provider<UserInfo> mUserInfoProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, mPresenterProvider, mTypeProvider, mPlatformProvider, mUserInfoProvider}, null, changeQuickRedirect, true, 2453, new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class}, MembersInjector.class);
        if (result.isSupported) {
            return (MembersInjector<RegisterPhoneFragment>) result.result;
        }
        return new RegisterPhoneFragment_MembersInjector(
                androidInjectorProvider,
                mPresenterProvider,
                mTypeProvider,
                mPlatformProvider,
                mUserInfoProvider);
    }

    @Override
    public void injectMembers(RegisterPhoneFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 2454, new Class[]{RegisterPhoneFragment.class}, void.class).isSupported) {
            return;
        }
        // Base-class fields are set before this class's own fields. If any get throws, the fields
        // after it in this sequence stay unset.
        BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
        // The Integer from the provider is unboxed into int here, so a null value would throw
        // NullPointerException.
        injectMType(instance, mTypeProvider.get());
        injectMPlatform(instance, mPlatformProvider.get());
        injectMUserInfo(instance, mUserInfoProvider.get());
    }

    @Named("type")
    public static void injectMType(RegisterPhoneFragment instance, int mType) {
        instance.mType = mType;
    }

    @Named("platform")
    public static void injectMPlatform(RegisterPhoneFragment instance, int mPlatform) {
        instance.mPlatform = mPlatform;
    }

    /**
     * Stores whatever it is given, null included, with no check.
     */
    public static void injectMUserInfo(RegisterPhoneFragment instance, UserInfo mUserInfo) {
        instance.mUserInfo = mUserInfo;
    }
}
