/*
 * Supplies a Bundle of fragment arguments for Dagger from a user id. get() goes through
 * provideInstance(), which takes a String from userIdProvider and passes it to the static
 * provideFragmentArguments. That method delegates to UserInfoModule.provideFragmentArguments and
 * throws on a null Bundle. Before running its body, each method lets PatchProxy answer instead
 * when changeQuickRedirect yields a supported result.
 */
package com.obvenor.bellerex.module.user.detail;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideFragmentArgumentsFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Read anew on every provideInstance() call and not kept here, so a changed id feeds the next
   * Bundle.
   */
  private final Provider<String> userIdProvider;

  @Override
  public Object get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6398, new Class[0], Object.class);
      if (result.isSupported) {
          return result.result;
      } else {
          return provideInstance();
      }
  }

  public UserInfoModule_ProvideFragmentArgumentsFactory(Provider<String> userIdProvider) {
    this.userIdProvider = userIdProvider;
  }

  public Bundle provideInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6395, new Class[0], Bundle.class);
      if (result.isSupported) {
          return (Bundle) result.result;
      } else {
          // The id is passed to UserInfoModule as it comes; only the returned Bundle is
          // null-checked.
          return provideFragmentArguments(userIdProvider.get());
      }
  }

  public static UserInfoModule_ProvideFragmentArgumentsFactory create(
      Provider<String> userIdProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{userIdProvider}, null, changeQuickRedirect, true, 6396, new Class[]{Provider.class}, UserInfoModule_ProvideFragmentArgumentsFactory.class);
      if (result.isSupported) {
          return (UserInfoModule_ProvideFragmentArgumentsFactory) result.result;
      } else {
          return new UserInfoModule_ProvideFragmentArgumentsFactory(userIdProvider);
      }
  }

  public static Bundle provideFragmentArguments(String userId) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{userId}, null, changeQuickRedirect, true, 6397, new Class[]{String.class}, Bundle.class);
      if (result.isSupported) {
          return (Bundle) result.result;
      } else {
          // checkNotNull throws NullPointerException with this text when the module gives null.
          return Preconditions.checkNotNull(UserInfoModule.provideFragmentArguments(userId), "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
