/*
 * Builds RemarkStore for Dagger, taking its Context and Preferences from providers each time get()
 * is called.
 */
package com.obvenor.bellerex.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RemarkStore. Each get() builds a new instance; the component keeps the
 * singleton.
 */
public final class RemarkStore_Factory implements Factory<RemarkStore> {

  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  public RemarkStore_Factory(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RemarkStore get() {
    // The providers are asked on every call, so each RemarkStore gets whatever they return at that
    // moment.
    return newInstance(contextProvider.get(), preferencesProvider.get());
  }

  public static RemarkStore_Factory create(Provider<Context> contextProvider,
      Provider<Preferences> preferencesProvider) {
    return new RemarkStore_Factory(contextProvider, preferencesProvider);
  }

  /**
   * Lets callers that already hold both arguments build a RemarkStore without providers.
   */
  public static RemarkStore newInstance(Context context, Preferences preferences) {
    return new RemarkStore(context, preferences);
  }
}
