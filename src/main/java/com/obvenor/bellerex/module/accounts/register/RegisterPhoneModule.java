/*
 * Supplies the fragment's dependencies from its own arguments. provideArgument returns the
 * fragment's Bundle, and provideType, providePlatform and provideUserInfo read "type", "platform"
 * and "user" from it. The presenter interface is bound to RegisterPhonePresenter. Every binding is
 * FragmentScoped, so within one fragment scope each value is produced once and reused.
 */
package com.obvenor.bellerex.module.accounts.register;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class RegisterPhoneModule {

    public static ChangeQuickRedirect changeQuickRedirect;
    @FragmentScoped
    @Provides
    @Named("type")
    static int provideType(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect,
                true, 2461, new Class[]{Bundle.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Bundle.getInt returns 0 when "type" is absent.
        return bundle.getInt("type");
    }

    @FragmentScoped
    @Provides
    @Named("platform")
    static int providePlatform(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null, changeQuickRedirect,
                true, 2462, new Class[]{Bundle.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Returns 0 after the one-argument newInstance, which stores no "platform".
        return bundle.getInt("platform");
    }

    @FragmentScoped
    @Provides
    static UserInfo provideUserInfo(Bundle bundle) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bundle}, null,
                changeQuickRedirect,
                true, 2463, new Class[]{Bundle.class}, UserInfo.class);
        if (result.isSupported) {
            return (UserInfo) result.result;
        }
        // Bundle.getParcelable returns null when "user" is absent, as after the one-argument
        // newInstance, and this method is not marked @Nullable.
        return bundle.getParcelable("user");
    }

    @FragmentScoped
    @Provides
    static Bundle provideArgument(RegisterPhoneFragment fragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, null,
                changeQuickRedirect,
                true, 2464, new Class[]{RegisterPhoneFragment.class}, Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        // getArguments is null when setArguments was never called; both newInstance methods always
        // call it.
        return fragment.getArguments();
    }

    /**
     * A request for the presenter interface receives the RegisterPhonePresenter instance, with no
     * method body needed.
     */
    @FragmentScoped
    @Binds
    abstract RegisterPhoneContract.Presenter bindRegisterPhonePresenter(
            RegisterPhonePresenter presenter);
}
