/*
 * Produces a RankingListFragment for Dagger from a Bundle of arguments. get() delegates to
 * provideInstance(), which obtains the Bundle from argumentsProvider and calls the static
 * provideRankingListFragment. That method asks UserInfoModule for the fragment and refuses a null
 * one through Preconditions.checkNotNull. Each of these methods first offers the call to
 * PatchProxy with changeQuickRedirect and returns the patched result when isSupported is true.
 */
package com.obvenor.bellerex.module.user.detail;

import android.os.Bundle;

import com.obvenor.bellerex.module.user.detail.ranking.RankingListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideRankingListFragmentFactory implements Factory {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Not read in the constructor; the Bundle is fetched only when a fragment is requested, once per
   * request.
   */
  private final Provider<Bundle> argumentsProvider;

  @Override
  public Object get() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6406, new Class[0], Object.class);
      if (result.isSupported) {
          return result.result;
      } else {
          return provideInstance();
      }
  }

  public UserInfoModule_ProvideRankingListFragmentFactory(Provider<Bundle> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  public RankingListFragment provideInstance() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6403, new Class[0], RankingListFragment.class);
      if (result.isSupported) {
          return (RankingListFragment) result.result;
      } else {
          return provideRankingListFragment(argumentsProvider.get());
      }
  }

  public static UserInfoModule_ProvideRankingListFragmentFactory create(
      Provider<Bundle> argumentsProvider) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{argumentsProvider}, null, changeQuickRedirect, true, 6404, new Class[]{Provider.class}, UserInfoModule_ProvideRankingListFragmentFactory.class);
      if (result.isSupported) {
          return (UserInfoModule_ProvideRankingListFragmentFactory) result.result;
      } else {
          // Same as calling the constructor unless a patch supplies the factory instead.
          return new UserInfoModule_ProvideRankingListFragmentFactory(argumentsProvider);
      }
  }

  public static RankingListFragment provideRankingListFragment(Bundle arguments) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, null, changeQuickRedirect, true, 6405, new Class[]{Bundle.class}, RankingListFragment.class);
      if (result.isSupported) {
          return (RankingListFragment) result.result;
      } else {
          // On null from the module, checkNotNull throws NullPointerException with this message.
          return Preconditions.checkNotNull(UserInfoModule.provideRankingListFragment(arguments), "Cannot return null from a non-@Nullable @Provides method");
      }
  }
}
