/*
 * Supplies BlacklistPresenter instances. get reads a Context, an ApiService and a StatusSession
 * from their providers on each call and passes them to the constructor in that order. create wraps
 * the providers in a new factory, and newInstance builds a presenter directly from values.
 */
package com.obvenor.bellerex.module.settings.blacklist;

import android.content.Context;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacklistPresenter_Factory implements Factory<BlacklistPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  /**
   * The providers are kept unresolved, so nothing is fetched until get is called.
   */
  public BlacklistPresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public BlacklistPresenter get() {
    // Every call builds a new presenter. Reuse is decided by the FragmentScoped binding in
    // BlacklistModule, not by this class.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static BlacklistPresenter_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider, Provider<StatusSession> statusSessionProvider) {
    return new BlacklistPresenter_Factory(contextProvider, apiServiceProvider, statusSessionProvider);
  }

  public static BlacklistPresenter newInstance(Context context, ApiService apiService,
      StatusSession statusSession) {
    return new BlacklistPresenter(context, apiService, statusSession);
  }
}
