/*
 * Dagger module for the interest screen: it provides one circle adapter per activity scope and
 * binds the presenter interface to InterestPresenter in the same scope.
 */
package com.obvenor.bellerex.module.launch.interest;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class InterestModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Provides
    @ActivityScoped
    static InterestCircleAdapter provideCircleAdapter() {
        ChangeQuickRedirect changeQuickRedirect = com.obvenor.bellerex.module.launch.interest.InterestModule.changeQuickRedirect;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4288, new Class[0], InterestCircleAdapter.class);
        if(proxy.isSupported) {
            return (InterestCircleAdapter) proxy.result;
        }
        return new InterestCircleAdapter();
    }

    @ActivityScoped
    @Binds
    abstract InterestContract.Presenter bindInterestPresenter(InterestPresenter presenter);
}
