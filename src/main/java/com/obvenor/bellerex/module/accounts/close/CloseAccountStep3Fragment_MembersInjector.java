/*
 * Fills the injectable fields of CloseAccountStep3Fragment. injectMembers takes one value from
 * each of three providers, passes the Android injector and the DefaultPresenter to the base
 * fragment's injection helpers, and writes the ApiService straight into the fragment's mApiService
 * field. The constructor and create only store the providers, so nothing is resolved until
 * injectMembers runs.
 */
package com.obvenor.bellerex.module.accounts.close;

import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CloseAccountStep3Fragment_MembersInjector implements MembersInjector<CloseAccountStep3Fragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<ApiService> mApiServiceProvider;

  public CloseAccountStep3Fragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<ApiService> mApiServiceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<CloseAccountStep3Fragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DefaultPresenter> presenterProvider, Provider<ApiService> mApiServiceProvider) {
    return new CloseAccountStep3Fragment_MembersInjector(androidInjectorProvider, presenterProvider, mApiServiceProvider);
  }

  @Override
  public void injectMembers(CloseAccountStep3Fragment instance) {
    // Base-class fields go in first, then this fragment's own field; each call asks its provider
    // anew, so no value is cached here.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(CloseAccountStep3Fragment instance, ApiService mApiService) {
    // Direct field write, so mApiService must stay visible from this package rather than private.
    instance.mApiService = mApiService;
  }
}
