/*
 * Dagger members injector for UserNameLayout: injectMembers takes a RemarkStore from the provider
 * on each call and assigns it to the instance's remarkStore field, through the static
 * injectRemarkStore, which does that assignment for a given store.
 */
package com.obvenor.bellerex.widget.username;

import com.obvenor.bellerex.data.local.RemarkStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserNameLayout's remark store field on an existing instance.
 */
public final class UserNameLayout_MembersInjector implements MembersInjector<UserNameLayout> {

  private final Provider<RemarkStore> remarkStoreProvider;

  public UserNameLayout_MembersInjector(Provider<RemarkStore> remarkStoreProvider) {
    this.remarkStoreProvider = remarkStoreProvider;
  }

  public static MembersInjector<UserNameLayout> create(Provider<RemarkStore> remarkStoreProvider) {
    return new UserNameLayout_MembersInjector(remarkStoreProvider);
  }

  @Override
  public void injectMembers(UserNameLayout instance) {
    // The provider is asked on each injection; whether that yields a shared or new store depends
    // on its binding.
    injectRemarkStore(instance, remarkStoreProvider.get());
  }

  public static void injectRemarkStore(UserNameLayout instance, RemarkStore remarkStore) {
    instance.remarkStore = remarkStore;
  }
}
