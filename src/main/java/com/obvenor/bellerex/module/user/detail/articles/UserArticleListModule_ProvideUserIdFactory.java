/*
 * Supplies the user id string to the injector. get() forwards to get_2(), which resolves the
 * fragment and Preferences from their providers at call time. It passes them to the static
 * provideUserId, which calls UserArticleListModule.provideUserId and refuses a null result. Each
 * unpatched call re-reads the fragment's arguments, so the id reflects the bundle present at that
 * moment. create() builds the factory around both providers, and every method first lets
 * PatchProxy supply a redirected result.
 */
package com.obvenor.bellerex.module.user.detail.articles;

import com.obvenor.bellerex.data.local.Preferences;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserArticleListModule_ProvideUserIdFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Resolved on each get_2() call, together with preferencesProvider, not when the factory is
   * built.
   */
  private final Provider<UserArticleListFragment> fragmentProvider;

  private final Provider<Preferences> preferencesProvider;

  public UserArticleListModule_ProvideUserIdFactory(
      Provider<UserArticleListFragment> fragmentProvider,
      Provider<Preferences> preferencesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6484, new Class[0],
        Object.class);
    if (result.isSupported) {
      return result.result;
    }
    return get_2();
  }

  public String get_2() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6481, new Class[0],
        String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // Provider order matches the module method's parameters: the fragment first, then Preferences.
    return provideUserId(fragmentProvider.get(), preferencesProvider.get());
  }

  public static UserArticleListModule_ProvideUserIdFactory create(
      Provider<UserArticleListFragment> fragmentProvider,
      Provider<Preferences> preferencesProvider) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragmentProvider, preferencesProvider}, null,
        changeQuickRedirect, true, 6482, new Class[]{Provider.class, Provider.class},
        UserArticleListModule_ProvideUserIdFactory.class);
    if (result.isSupported) {
      return (UserArticleListModule_ProvideUserIdFactory) result.result;
    }
    return new UserArticleListModule_ProvideUserIdFactory(fragmentProvider, preferencesProvider);
  }

  /** Proxies {@link UserArticleListModule#provideUserId(UserArticleListFragment, Preferences)}. */
  public static String provideUserId(UserArticleListFragment fragment, Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment, preferences}, null, changeQuickRedirect, true,
        6483, new Class[]{UserArticleListFragment.class, Preferences.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // If the arguments hold no "userId" and getAccountId() also returns null, checkNotNull throws
    // a NullPointerException carrying this message instead of injecting null.
    return Preconditions.checkNotNull(UserArticleListModule.provideUserId(fragment, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
