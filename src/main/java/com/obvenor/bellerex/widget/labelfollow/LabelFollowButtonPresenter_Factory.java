/*
 * Builds LabelFollowButtonPresenter objects for Dagger from three providers: context, API service
 * and status session. The constructor and create() only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider and passes them, in that order,
 * to newInstance(). newInstance() is the single place that calls the presenter's constructor, so
 * any change to that constructor's parameters must be mirrored here.
 */
package com.obvenor.bellerex.widget.labelfollow;

import android.content.Context;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for the presenter. Each get() builds a new instance; any scoping is applied by
 * the component.
 */
public final class LabelFollowButtonPresenter_Factory implements Factory<LabelFollowButtonPresenter> {

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public LabelFollowButtonPresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public LabelFollowButtonPresenter get() {
    // Each provider is asked again on every call, so the scope of those providers decides whether
    // the dependencies are shared.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static LabelFollowButtonPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return new LabelFollowButtonPresenter_Factory(contextProvider, apiServiceProvider, statusSessionProvider);
  }

  public static LabelFollowButtonPresenter newInstance(Context context, ApiService apiService,
      StatusSession statusSession) {
    return new LabelFollowButtonPresenter(context, apiService, statusSession);
  }
}
