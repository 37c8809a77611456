package com.obvenor.bellerex.module.circle.detail.members;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.user.list.UserListAdapter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberListModule_ProvideMemberListAdapterFactory implements Factory<UserListAdapter> {
  private final Provider<Preferences> preferencesProvider;

  public MemberListModule_ProvideMemberListAdapterFactory(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserListAdapter get() {
    return provideMemberListAdapter(preferencesProvider.get());
  }

  public static MemberListModule_ProvideMemberListAdapterFactory create(
      Provider<Preferences> preferencesProvider) {
    return new MemberListModule_ProvideMemberListAdapterFactory(preferencesProvider);
  }

  public static UserListAdapter provideMemberListAdapter(Preferences preferences) {
    return Preconditions.checkNotNull(MemberListModule.provideMemberListAdapter(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
