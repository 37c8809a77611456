/*
 * Builds a UserArticleListFragment for Dagger. get() forwards to provideInstance(), which reads a
 * Bundle from argumentsProvider and hands it to the static provideArticleListFragment. There
 * UserInfoModule makes the fragment, and Preconditions.checkNotNull rejects a null one. Each
 * method first asks PatchProxy, through changeQuickRedirect, and returns the patch's result
 * instead of running its own body when isSupported is true. create() is the static way to wrap a
 * provider in this factory.
 */
package com.obvenor.bellerex.module.user.detail;

import android.os.Bundle;

import com.obvenor.bellerex.module.user.detail.articles.UserArticleListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideArticleListFragmentFactory implements Factory {
  /**
   * Static, so one setting covers all instances and the two static methods alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<Bundle> argumentsProvider;

  @Override
  public Object get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6394, new Class[0], Object.class);
      if (result.isSupported) {
          return result.result;
      } else {
          return provideInstance();
      }
  }

  public UserInfoModule_ProvideArticleListFragmentFactory(Provider<Bundle> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  public UserArticleListFragment provideInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6391, new Class[0], UserArticleListFragment.class);
      if (result.isSupported) {
          return (UserArticleListFragment) result.result;
      } else {
          // argumentsProvider is asked on every call rather than at construction, so each fragment
          // gets whatever Bundle the provider gives at that moment.
          return provideArticleListFragment(argumentsProvider.get());
      }
  }

  public static UserInfoModule_ProvideArticleListFragmentFactory create(
      Provider<Bundle> argumentsProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{argumentsProvider}, null, changeQuickRedirect, true, 6392, new Class[]{Provider.class}, UserInfoModule_ProvideArticleListFragmentFactory.class);
      if (result.isSupported) {
          return (UserInfoModule_ProvideArticleListFragmentFactory) result.result;
      } else {
          return new UserInfoModule_ProvideArticleListFragmentFactory(argumentsProvider);
      }
  }

  public static UserArticleListFragment provideArticleListFragment(Bundle arguments) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, null, changeQuickRedirect, true, 6393, new Class[]{Bundle.class}, UserArticleListFragment.class);
      if (result.isSupported) {
          return (UserArticleListFragment) result.result;
      } else {
          // If the module returns null this throws NullPointerException carrying the message, so
          // no null fragment leaves this method on the unpatched path.
          return Preconditions.checkNotNull(UserInfoModule.provideArticleListFragment(arguments), "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
