/*
 * Builds a RegisterPresenter from six dependencies, each held as a Provider. The constructor and
 * create() only store the providers, and nothing is resolved until get() runs. Each get() call
 * asks every provider again and constructs a new presenter. newInstance() is the bare constructor
 * call and can be used without providers.
 */
package com.obvenor.bellerex.module.accounts.register;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.module.accounts.platform.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * type and platform are both Integer providers, so only their position in the constructor and in
   * get() decides which value becomes which presenter argument; swapping them would still compile.
   */
  private final Provider<Integer> typeProvider;

  private final Provider<Integer> platformProvider;

  private final Provider<UserInfo> userInfoProvider;

  public RegisterPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider,
      Provider<Integer> typeProvider, Provider<Integer> platformProvider,
      Provider<UserInfo> userInfoProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.typeProvider = typeProvider;
    this.platformProvider = platformProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Providers are read in constructor-argument order. The two Integer values unbox to int here,
    // so a provider that returns null throws NullPointerException before the presenter is built.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get(), typeProvider.get(), platformProvider.get(), userInfoProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider,
      Provider<Integer> typeProvider, Provider<Integer> platformProvider,
      Provider<UserInfo> userInfoProvider) {
    return new RegisterPresenter_Factory(apiServiceProvider, daoSessionProvider, preferencesProvider, typeProvider, platformProvider, userInfoProvider);
  }

  public static RegisterPresenter newInstance(ApiService apiService, DaoSession daoSession,
      Preferences preferences, int type, int platform, UserInfo userInfo) {
    return new RegisterPresenter(apiService, daoSession, preferences, type, platform, userInfo);
  }
}
