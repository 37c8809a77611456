/*
 * Dagger factory for UserFollowButtonPresenter: each get() call pulls a Context, ApiService and
 * StatusSession from the three providers and passes them through newInstance to the constructor.
 * create only wraps the providers, and no instance is cached here, so whether callers share a
 * presenter depends on the scoped binding placed around this factory.
 */
package com.obvenor.bellerex.widget.userfollow;

import android.content.Context;

import com.obvenor.bellerex.data.local.StatusSession;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserFollowButtonPresenter_Factory implements Factory<UserFollowButtonPresenter> {

  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<StatusSession> statusSessionProvider;

  public UserFollowButtonPresenter_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.statusSessionProvider = statusSessionProvider;
  }

  @Override
  public UserFollowButtonPresenter get() {
    return
        newInstance(contextProvider.get(), apiServiceProvider.get(), statusSessionProvider.get());
  }

  public static UserFollowButtonPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<StatusSession> statusSessionProvider) {
    return 
        new UserFollowButtonPresenter_Factory(contextProvider, apiServiceProvider, statusSessionProvider);
  }

  /**
   * Sits in the presenter's package, which is what gives it access to the non-public constructor.
   */
  public static UserFollowButtonPresenter newInstance(Context context, ApiService apiService,
      StatusSession statusSession) {
    return 
        new UserFollowButtonPresenter(context, apiService, statusSession);
  }
}
