/*
 * Supplies the share list's UserListAdapter on demand. get() pulls the fragment and preferences
 * from their providers and passes them to ShareUserListModule.provideAdapter, which reads the
 * fragment's "data" argument. The result is checked for null because the binding is not marked
 * nullable. A null from the module raises a NullPointerException with the message given.
 */
package com.obvenor.bellerex.module.share.list;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.user.list.UserListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareUserListModule_ProvideAdapterFactory implements Factory<UserListAdapter> {
  private final Provider<ShareUserListFragment> fragmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public ShareUserListModule_ProvideAdapterFactory(Provider<ShareUserListFragment> fragmentProvider,
      Provider<Preferences> preferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserListAdapter get() {
    // If the fragment has no arguments or no "data" entry when this runs, the adapter is still
    // built, with a null ShareData.
    return provideAdapter(fragmentProvider.get(), preferencesProvider.get());
  }

  public static ShareUserListModule_ProvideAdapterFactory create(
      Provider<ShareUserListFragment> fragmentProvider, Provider<Preferences> preferencesProvider) {
    return new ShareUserListModule_ProvideAdapterFactory(fragmentProvider, preferencesProvider);
  }

  public static UserListAdapter provideAdapter(ShareUserListFragment fragment,
      Preferences preferences) {
    return Preconditions.checkNotNull(ShareUserListModule.provideAdapter(fragment, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
