/*
 * Supplies the user id string for the works search. It takes the activity and Preferences from
 * their providers and passes them to UserInfoSearchModule.provideUserId().
 */
package com.obvenor.bellerex.module.user.search;

import com.obvenor.bellerex.data.local.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoSearchModule_ProvideUserIdFactory implements Factory<String> {
  private final Provider<UserInfoSearchActivity> activityProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserInfoSearchModule_ProvideUserIdFactory(Provider<UserInfoSearchActivity> activityProvider, Provider<Preferences> preferencesProvider) {
    this.activityProvider = activityProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // Both providers are read on each call, so the id is resolved again each time from the current
    // intent extra and account.
    return provideUserId(activityProvider.get(), preferencesProvider.get());
  }

  public static UserInfoSearchModule_ProvideUserIdFactory create(Provider<UserInfoSearchActivity> activityProvider, Provider<Preferences> preferencesProvider) {
    return new UserInfoSearchModule_ProvideUserIdFactory(activityProvider, preferencesProvider);
  }

  public static String provideUserId(UserInfoSearchActivity activity, Preferences preferences) {
    // The module returns the "userId" extra, else the account id, else "". A missing account
    // therefore passes this check as an empty id rather than failing.
    return Preconditions.checkNotNull(UserInfoSearchModule.provideUserId(activity, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
