/*
 * Turns a Preferences object into a String id for Dagger. get() calls provideInstance(), which
 * fetches Preferences from preferencesProvider and passes them to the static provideMineId. There
 * UserInfoModule.provideMineId produces the id, and a null result is turned into an exception.
 * PatchProxy is consulted first in every method, and its result wins whenever isSupported is set.
 */
package com.obvenor.bellerex.module.user.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideMineIdFactory implements Factory {
  /**
   * One static field serves all instances and both static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Queried on each provideInstance() call, so the id reflects Preferences as they stand at that
   * call.
   */
  private final Provider<Preferences> preferencesProvider;

  @Override
  public Object get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6402, new Class[0], Object.class);
      if (result.isSupported) {
          return result.result;
      } else {
          return provideInstance();
      }
  }

  public UserInfoModule_ProvideMineIdFactory(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public String provideInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6399, new Class[0], String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          return provideMineId(preferencesProvider.get());
      }
  }

  public static UserInfoModule_ProvideMineIdFactory create(
      Provider<Preferences> preferencesProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{preferencesProvider}, null, changeQuickRedirect, true, 6400, new Class[]{Provider.class}, UserInfoModule_ProvideMineIdFactory.class);
      if (result.isSupported) {
          return (UserInfoModule_ProvideMineIdFactory) result.result;
      } else {
          return new UserInfoModule_ProvideMineIdFactory(preferencesProvider);
      }
  }

  public static String provideMineId(Preferences preferences) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6401, new Class[]{Preferences.class}, String.class);
      if (result.isSupported) {
          return (String) result.result;
      } else {
          // A null id from the module makes checkNotNull throw NullPointerException with this
          // message, so this method never returns null on the unpatched path.
          return Preconditions.checkNotNull(UserInfoModule.provideMineId(preferences), "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
