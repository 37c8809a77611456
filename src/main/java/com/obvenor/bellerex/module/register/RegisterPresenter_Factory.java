/*
 * Builds RegisterPresenter instances for the dependency graph from nine providers, one per
 * constructor argument and in the constructor's order. create wraps the providers once. get asks
 * every provider again on each call, so each presenter receives the values current at that moment.
 * newInstance is the plain constructor call that get ends in.
 */
package com.obvenor.bellerex.module.register;

import com.obvenor.bellerex.data.local.DaoSession;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The type and gender providers hold boxed ints; get unboxes them, so a null from either throws
   * NullPointerException before any presenter is built.
   */
  private final Provider<Integer> typeProvider;

  private final Provider<String> platformNameProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> userNameProvider;

  private final Provider<String> avatarUrlProvider;

  private final Provider<Integer> genderProvider;

  public RegisterPresenter_Factory(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider,
      Provider<Integer> typeProvider, Provider<String> platformNameProvider,
      Provider<String> userIdProvider, Provider<String> userNameProvider,
      Provider<String> avatarUrlProvider, Provider<Integer> genderProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.typeProvider = typeProvider;
    this.platformNameProvider = platformNameProvider;
    this.userIdProvider = userIdProvider;
    this.userNameProvider = userNameProvider;
    this.avatarUrlProvider = avatarUrlProvider;
    this.genderProvider = genderProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Arguments are passed by position; the four String providers must stay in platformName,
    // userId, userName, avatarUrl order, because swapping same-typed values would still compile.
    return newInstance(apiServiceProvider.get(), daoSessionProvider.get(), preferencesProvider.get(), typeProvider.get(), platformNameProvider.get(), userIdProvider.get(), userNameProvider.get(), avatarUrlProvider.get(), genderProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<DaoSession> daoSessionProvider, Provider<Preferences> preferencesProvider,
      Provider<Integer> typeProvider, Provider<String> platformNameProvider,
      Provider<String> userIdProvider, Provider<String> userNameProvider,
      Provider<String> avatarUrlProvider, Provider<Integer> genderProvider) {
    return new RegisterPresenter_Factory(apiServiceProvider, daoSessionProvider, preferencesProvider, typeProvider, platformNameProvider, userIdProvider, userNameProvider, avatarUrlProvider, genderProvider);
  }

  /**
   * Static, so a caller holding plain values can build a presenter without providers; it can reach
   * the package-private constructor because it lives in the same package.
   */
  public static RegisterPresenter newInstance(ApiService apiService, DaoSession daoSession,
      Preferences preferences, int type, String platformName, String userId, String userName,
      String avatarUrl, int gender) {
    return new RegisterPresenter(apiService, daoSession, preferences, type, platformName, userId, userName, avatarUrl, gender);
  }
}
