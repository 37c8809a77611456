/*
 * Builds InterestPresenter instances from three providers: the API service, the database session
 * and the status session. get asks each provider for a current value and passes the values in that
 * order to the constructor, so every call creates a new presenter. create wraps the constructor,
 * and newInstance builds a presenter from values already in hand.
 */
package com.obvenor.bellerex.module.interest;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InterestPresenter_Factory implements Factory<InterestPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public InterestPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<StatusSession> statusSessionProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public InterestPresenter get() {
    // Providers are read on each call rather than in the constructor, so each provider's own
    // scoping decides whether these dependencies are shared.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), statusSessionProvider.get());
  }

  public static InterestPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<StatusSession> statusSessionProvider) {
    return new InterestPresenter_Factory(apiServiceProvider, daoSessionProvider, statusSessionProvider);
  }

  public static InterestPresenter newInstance(ApiService apiService, DaoSession daoSession,
      StatusSession statusSession) {
    return new InterestPresenter(apiService, daoSession, statusSession);
  }
}
