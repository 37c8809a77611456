/*
 * Dagger factory that hands out the Preferences object built by PreferencesModule. create() pairs
 * the module with a Context provider. Each get() goes through getPreferences() to the static
 * provideDaoSession(), which asks the module afresh every time and rejects a null result. Every
 * method first lets Robust's PatchProxy run a loaded patch in its place, and returns that patch's
 * result when the patch claims the call.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideDaoSessionFactory implements Factory {
    /**
     * Robust patch hook; while it is null, each proxy call below reports unsupported and the
     * method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  private final PreferencesModule module;
  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideDaoSessionFactory(
          PreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 430, new Class[0], Object.class);
      if (result.isSupported) {
          return result.result;
      }
    return getPreferences();
  }

  public Preferences getPreferences() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 427, new Class[0], Preferences.class);
      if (result.isSupported) {
          return (Preferences) result.result;
      }
    // Nothing is cached here: the Context is pulled from its provider and the module is called
    // again on every invocation.
    return provideDaoSession(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideDaoSessionFactory create(
          PreferencesModule module, Provider<Context> contextProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{module, contextProvider}, null, changeQuickRedirect, true, 428, new Class[]{PreferencesModule.class, Provider.class}, PreferencesModule_ProvideDaoSessionFactory.class);
        if (result.isSupported) {
            return (PreferencesModule_ProvideDaoSessionFactory) result.result;
        }
        return new PreferencesModule_ProvideDaoSessionFactory(module, contextProvider);
  }

    public static Preferences provideDaoSession(PreferencesModule instance, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance, context}, null, changeQuickRedirect, true, 429, new Class[]{PreferencesModule.class, Context.class}, Preferences.class);
        if (result.isSupported) {
            return (Preferences) result.result;
        }
        // A null from the module becomes a NullPointerException with this message, so it is never
        // handed on to callers.
        return Preconditions.checkNotNull(
                instance.provideDaoSession(context),
                "Cannot return null from a non-@Nullable @Provides method");

    }
}
