/*
 * Supplies two named values from local storage: whether the app is being entered for the first
 * time, and the previous launch time. It also binds MainPresenter as the presenter of the main
 * contract. Reading the launch time replaces the stored value with the current time, so providing
 * it has a side effect.
 */
package com.obvenor.bellerex.module.main;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public abstract class MainModule {
    /**
     * Checked first by each method below; when it handles a call, its result is returned and the
     * normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @ActivityScoped
    @Provides
    @Named("is_first_enter")
    static boolean isFirstEnterApp(StatusSession statusSession) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{statusSession}, null, changeQuickRedirect, true, 4362,
                new Class[]{StatusSession.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return statusSession.isFirstEnterApp();
    }

    @ActivityScoped
    @Provides
    @Named("last_launch_time")
    static long getLastLaunchTime(Preferences preferences){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 4363,
                new Class[]{Preferences.class}, long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // The read comes before the write on the next line, so the caller gets the previous
        // launch's time rather than now. Swapping the two lines would make every launch look like
        // it happened today.
        long lastLaunchTime = preferences.getLastLaunchTime();
        preferences.setLastLaunchTime(System.currentTimeMillis());
        return lastLaunchTime;
    }

    @ActivityScoped
    @Binds
    abstract MainContract.Presenter bindMainPresenter(MainPresenter presenter);
}
