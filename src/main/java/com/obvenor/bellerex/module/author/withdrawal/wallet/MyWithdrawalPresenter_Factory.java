/*
 * Dagger factory for MyWithdrawalPresenter that holds providers for Context and ApiService. get
 * draws both dependencies on every call and passes them to newInstance, which calls the
 * package-private @Inject constructor. create only wraps the providers.
 */
package com.obvenor.bellerex.module.author.withdrawal.wallet;

import android.content.Context;

import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWithdrawalPresenter_Factory implements Factory<MyWithdrawalPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  public MyWithdrawalPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MyWithdrawalPresenter get() {
    // Every call builds a new presenter. Sharing within a fragment scope comes from the scoped
    // binding, not from this factory.
    return newInstance(contextProvider.get(), apiServiceProvider.get());
  }

  public static MyWithdrawalPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider) {
    return new MyWithdrawalPresenter_Factory(contextProvider, apiServiceProvider);
  }

  public static MyWithdrawalPresenter newInstance(Context context, ApiService apiService) {
    return new MyWithdrawalPresenter(context, apiService);
  }
}
