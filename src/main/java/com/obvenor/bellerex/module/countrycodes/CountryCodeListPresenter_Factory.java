/*
 * Creates a CountryCodeListPresenter from a Context taken from the provider. Each get() reads the
 * provider again and builds a new presenter.
 */
package com.obvenor.bellerex.module.countrycodes;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryCodeListPresenter_Factory implements Factory<CountryCodeListPresenter> {
  private final Provider<Context> contextProvider;

  public CountryCodeListPresenter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CountryCodeListPresenter get() {
    return newInstance(contextProvider.get());
  }

  public static CountryCodeListPresenter_Factory create(Provider<Context> contextProvider) {
    return new CountryCodeListPresenter_Factory(contextProvider);
  }

  /**
   * Static, so a presenter can be built directly from a Context without a factory or provider.
   */
  public static CountryCodeListPresenter newInstance(Context context) {
    return new CountryCodeListPresenter(context);
  }
}
