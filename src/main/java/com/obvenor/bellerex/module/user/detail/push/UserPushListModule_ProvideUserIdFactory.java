/*
 * Dagger factory for the user id string that UserPushListPresenter takes. get passes the current
 * fragment and the preferences to the module, which takes the "userId" argument if it is present
 * and otherwise the signed-in account id.
 */
package com.obvenor.bellerex.module.user.detail.push;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPushListModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<UserPushListFragment> fragmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserPushListModule_ProvideUserIdFactory(Provider<UserPushListFragment> fragmentProvider, Provider<Preferences> preferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // Reads the fragment's arguments on each call.
    return provideUserId(fragmentProvider.get(), preferencesProvider.get());
  }

  public static UserPushListModule_ProvideUserIdFactory create(Provider<UserPushListFragment> fragmentProvider, Provider<Preferences> preferencesProvider) {
    return new UserPushListModule_ProvideUserIdFactory(fragmentProvider, preferencesProvider);
  }

  public static String provideUserId(UserPushListFragment fragment, Preferences preferences) {
    // With no argument and a null account id, this throws NullPointerException with the message.
    // The presenter is then never built with a null user.
    return Preconditions.checkNotNull(UserPushListModule.provideUserId(fragment, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
