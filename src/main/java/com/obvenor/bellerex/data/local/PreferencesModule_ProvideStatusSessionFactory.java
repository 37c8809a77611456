/*
 * Dagger factory that builds a StatusSession through PreferencesModule from a Context and a
 * Preferences instance, each taken from its own provider. get() goes through getStatusSession() to
 * the static provideStatusSession(), which calls the module and refuses a null result; create()
 * only constructs the factory. Every public method first offers the call to Robust's PatchProxy,
 * and returns a loaded patch's result when the patch claims the call.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideStatusSessionFactory implements Factory{
   /**
    * Robust patch hook; while it stays null, the proxy calls below fall through to the method
    * bodies.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
  private final PreferencesModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Preferences> preferencesProvider;

  public PreferencesModule_ProvideStatusSessionFactory(
          PreferencesModule module,
          Provider<Context> contextProvider,
          Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 434, new Class[0], Object.class);
      if (result.isSupported) {
          return result.result;
      }
    return getStatusSession();
  }

  public StatusSession getStatusSession() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 431, new Class[0], StatusSession.class);
      if (result.isSupported) {
          return (StatusSession) result.result;
      }
    // Both providers are queried on each call, Context first and then Preferences, since Java
    // evaluates arguments left to right. Nothing is cached, so every get() yields whatever the
    // module returns anew.
    return provideStatusSession(module, contextProvider.get(), preferencesProvider.get());
  }

  public static PreferencesModule_ProvideStatusSessionFactory create(
          PreferencesModule module,
          Provider<Context> contextProvider,
          Provider<Preferences> preferencesProvider) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{module, contextProvider, preferencesProvider}, null, changeQuickRedirect, true, 432, new Class[]{PreferencesModule.class, Provider.class, Provider.class}, PreferencesModule_ProvideStatusSessionFactory.class);
        if (result.isSupported) {
            return (PreferencesModule_ProvideStatusSessionFactory) result.result;
        }
        return new PreferencesModule_ProvideStatusSessionFactory(module, contextProvider, preferencesProvider);
  }

    public static StatusSession provideStatusSession(PreferencesModule instance, Context context, Preferences preferences) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance, context, preferences}, null, changeQuickRedirect, true, 433, new Class[]{PreferencesModule.class, Context.class, Preferences.class}, StatusSession.class);
        if (result.isSupported) {
            return (StatusSession) result.result;
        }
        // A null from the module is turned into a NullPointerException with this message, so
        // callers can rely on getting a non-null StatusSession.
        return Preconditions.checkNotNull(
                instance.provideStatusSession(context, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
