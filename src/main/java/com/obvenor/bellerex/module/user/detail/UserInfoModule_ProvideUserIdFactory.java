/*
 * Resolves a String user id for Dagger from two inputs. get() calls provideInstance(), which takes
 * a UserInfoActivity and the mineId String from their providers and passes both to the static
 * provideUserId. There UserInfoModule.provideUserId chooses the id, and a null answer raises an
 * exception. Every method first gives PatchProxy, through changeQuickRedirect, the chance to
 * return a patched result instead.
 */
package com.obvenor.bellerex.module.user.detail;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserIdFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<UserInfoActivity> activityProvider;

  private final Provider<String> mineIdProvider;

  @Override
  public Object get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6410, new Class[0], Object.class);
      if (result.isSupported) {
          return result.result;
      } else {
          return provideInstance();
      }
  }

  public UserInfoModule_ProvideUserIdFactory(Provider<UserInfoActivity> activityProvider,
      Provider<String> mineIdProvider) {
    this.activityProvider = activityProvider;
    this.mineIdProvider = mineIdProvider;
  }

  public String provideInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6407, new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // Both providers are read on each call, activity first and mineId second, with nothing
          // kept between calls.
          return provideUserId(activityProvider.get(), mineIdProvider.get());
      }
  }

  public static UserInfoModule_ProvideUserIdFactory create(
      Provider<UserInfoActivity> activityProvider, Provider<String> mineIdProvider) {
      // Both providers and the matching Class array go to PatchProxy in the same order as the
      // parameters.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activityProvider, mineIdProvider}, null, changeQuickRedirect, true, 6408, new Class[]{Provider.class, Provider.class}, UserInfoModule_ProvideUserIdFactory.class);
      if (result.isSupported) {
          return (UserInfoModule_ProvideUserIdFactory) result.result;
      } else {
          return new UserInfoModule_ProvideUserIdFactory(activityProvider, mineIdProvider);
      }
  }

  public static String provideUserId(UserInfoActivity activity, String mineId) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, mineId}, null, changeQuickRedirect, true, 6409, new Class[]{UserInfoActivity.class, String.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // checkNotNull turns a null id from the module into a NullPointerException with this
          // message.
          return Preconditions.checkNotNull(UserInfoModule.provideUserId(activity, mineId), "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
