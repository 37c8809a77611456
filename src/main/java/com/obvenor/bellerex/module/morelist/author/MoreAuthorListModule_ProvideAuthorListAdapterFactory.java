/*
 * Dagger factory for the author adapter. Each get() takes Preferences from its provider and builds
 * a new adapter through the module; the factory keeps no instance itself. The adapter is returned
 * as its concrete type, which matches the fragment's adapter field.
 */
package com.obvenor.bellerex.module.morelist.author;

import com.obvenor.bellerex.data.local.Preferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoreAuthorListModule_ProvideAuthorListAdapterFactory implements Factory<MoreAuthorListAdapter> {
  private final Provider<Preferences> preferencesProvider;

  public MoreAuthorListModule_ProvideAuthorListAdapterFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MoreAuthorListAdapter get() {
    return provideAuthorListAdapter(preferencesProvider.get());
  }

  public static MoreAuthorListModule_ProvideAuthorListAdapterFactory create(Provider<Preferences> preferencesProvider) {
    return new MoreAuthorListModule_ProvideAuthorListAdapterFactory(preferencesProvider);
  }

  public static MoreAuthorListAdapter provideAuthorListAdapter(Preferences preferences) {
    // A null from the module throws here instead of reaching the fragment.
    return Preconditions.checkNotNull(MoreAuthorListModule.provideAuthorListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
