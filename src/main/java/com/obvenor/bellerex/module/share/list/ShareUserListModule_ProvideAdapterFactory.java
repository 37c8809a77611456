package com.obvenor.bellerex.module.share.list;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareUserListModule_ProvideAdapterFactory implements Factory<ObjectAdapter<User.Simplify>> {
  private final Provider<ShareUserListFragment> fragmentProvider;

  public ShareUserListModule_ProvideAdapterFactory(Provider<ShareUserListFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ObjectAdapter<User.Simplify> get() {
    return provideAdapter(fragmentProvider.get());
  }

  public static ShareUserListModule_ProvideAdapterFactory create(Provider<ShareUserListFragment> fragmentProvider) {
    return new ShareUserListModule_ProvideAdapterFactory(fragmentProvider);
  }

  public static ObjectAdapter<User.Simplify> provideAdapter(ShareUserListFragment fragment) {
    return Preconditions.checkNotNull(ShareUserListModule.provideAdapter(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
