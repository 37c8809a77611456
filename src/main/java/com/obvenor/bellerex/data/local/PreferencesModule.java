/*
 * Dagger module supplying Preferences and a StatusSession built from it; the @Singleton scope
 * makes the component keep one of each, and the StatusSession receives that same Preferences
 * instance. Both methods offer their call to PatchProxy first.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class PreferencesModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Provides
    @Singleton
    Preferences provideDaoSession(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this,
                changeQuickRedirect, false, 425, new Class[]{Context.class}, Preferences.class);
        if (result.isSupported) {
            return (Preferences) result.result;
        }
        return new Preferences(context);
    }


    @Provides
    @Singleton
    StatusSession provideStatusSession(Context context, Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, preferences}, this,
                changeQuickRedirect, false, 426, new Class[]{Context.class, Preferences.class},
                StatusSession.class);
        if (result.isSupported) {
            return (StatusSession) result.result;
        }
        return new StatusSession(context, preferences);
    }
}
