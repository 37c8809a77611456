package com.obvenor.bellerex.widget.username;

import com.obvenor.bellerex.data.local.RemarkStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets UserNameLayout's remark store field on an existing instance.
 */
public final class UserNameLayout_MembersInjector implements MembersInjector<UserNameLayout> {

  private final Provider<RemarkStore> remarkNameFormatterProvider;

  public UserNameLayout_MembersInjector(Provider<RemarkStore> remarkNameFormatterProvider) {
    this.remarkNameFormatterProvider = remarkNameFormatterProvider;
  }

  public static MembersInjector<UserNameLayout> create(Provider<RemarkStore> remarkNameFormatterProvider) {
    return new UserNameLayout_MembersInjector(remarkNameFormatterProvider);
  }

  @Override
  public void injectMembers(UserNameLayout instance) {
    injectRemarkNameFormatter(instance, remarkNameFormatterProvider.get());
  }

  public static void injectRemarkNameFormatter(UserNameLayout instance, RemarkStore remarkNameFormatter) {
    instance.remarkNameFormatter = remarkNameFormatter;
  }
}
