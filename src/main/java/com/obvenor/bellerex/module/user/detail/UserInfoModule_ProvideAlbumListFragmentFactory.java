/*
 * Dagger factory for the album list fragment. On every call, get() reads the argument Bundle,
 * userId and mineId from its providers and passes them to the static provideAlbumListFragment.
 * That method delegates to the module and checks the result for null. Any scoping of the binding
 * is applied outside this class, so a bare get() builds a new fragment each time it reaches the
 * module. create is the static way to build the factory, and like every method here it first
 * checks the Robust patch proxy.
 */
package com.obvenor.bellerex.module.user.detail;

import android.os.Bundle;

import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideAlbumListFragmentFactory implements Factory<UserAlbumListFragment> {
  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Bundle> argumentsProvider;

  private final Provider<String> userIdProvider;

  private final Provider<String> mineIdProvider;

  public UserInfoModule_ProvideAlbumListFragmentFactory(Provider<Bundle> argumentsProvider,
      Provider<String> userIdProvider, Provider<String> mineIdProvider) {
    this.argumentsProvider = argumentsProvider;
    this.userIdProvider = userIdProvider;
    this.mineIdProvider = mineIdProvider;
  }

  @Override
  public UserAlbumListFragment get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6387, new Class[0],
        UserAlbumListFragment.class);
    if (result.isSupported) {
      return (UserAlbumListFragment) result.result;
    }
    // The three providers are read in argument order, each exactly once per get().
    return provideAlbumListFragment(argumentsProvider.get(), userIdProvider.get(), mineIdProvider.get());
  }

  public static UserInfoModule_ProvideAlbumListFragmentFactory create(
      Provider<Bundle> argumentsProvider, Provider<String> userIdProvider,
      Provider<String> mineIdProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{argumentsProvider, userIdProvider, mineIdProvider}, null,
        changeQuickRedirect, true, 6388, new Class[]{Provider.class, Provider.class, Provider.class},
        UserInfoModule_ProvideAlbumListFragmentFactory.class);
    if (result.isSupported) {
      return (UserInfoModule_ProvideAlbumListFragmentFactory) result.result;
    }
    return new UserInfoModule_ProvideAlbumListFragmentFactory(argumentsProvider, userIdProvider, mineIdProvider);
  }

  /**
   * Static, so callers can obtain the fragment from explicit arguments without creating a factory
   * instance.
   */
  public static UserAlbumListFragment provideAlbumListFragment(Bundle arguments, String userId,
      String mineId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments, userId, mineId}, null, changeQuickRedirect, true, 6389,
        new Class[]{Bundle.class, String.class, String.class}, UserAlbumListFragment.class);
    if (result.isSupported) {
      return (UserAlbumListFragment) result.result;
    }
    // A null returned from the module, for instance by a patched body, raises a
    // NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(UserInfoModule.provideAlbumListFragment(arguments, userId, mineId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
