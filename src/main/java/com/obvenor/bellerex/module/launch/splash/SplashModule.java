/*
 * Binds SplashPresenter as the splash screen's presenter and builds an RxPermissions for the
 * SplashActivity. Both are marked @ActivityScoped.
 */
package com.obvenor.bellerex.module.launch.splash;

import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SplashModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Requests for SplashContract.Presenter are answered with the injected SplashPresenter, kept
     * for the activity scope.
     */
    @ActivityScoped
    @Binds
    abstract SplashContract.Presenter bindSplashPresenter(SplashPresenter presenter);

    @ActivityScoped
    @Provides
    static RxPermissions provideRxPermissions(SplashActivity activity) {
        // Unless redirected through PatchProxy, wraps the activity in a new RxPermissions.
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 4316, new Class[]{SplashActivity.class}, RxPermissions.class)) {
            return (RxPermissions) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 4316, new Class[]{SplashActivity.class}, RxPermissions.class);
        }

        return new RxPermissions(activity);
    }
}
