/*
 * Dagger module for the user detail activity's scope. It binds the presenter, contributes an
 * injector for UserInfoFragment, and provides three list fragments, their shared argument Bundle
 * and two named ids. The ids form a chain: mineId comes from Preferences, userId comes from the
 * activity's intent and falls back to mineId, and the Bundle carries userId under the key
 * "userId". Every @Provides method first checks the Robust patch proxy and returns the patched
 * result when one is supported.
 */
package com.obvenor.bellerex.module.user.detail;

import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListFragment;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListFragment;
import com.obvenor.bellerex.module.user.detail.ranking.RankingListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import javax.inject.Named;

@Module
public abstract class UserInfoModule {
  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Any request for the contract's presenter gets UserInfoPresenter, with one instance per
   * activity scope.
   */
  @ActivityScoped
  @Binds
  abstract UserInfoContract.Presenter bindUserInfoPresenter(UserInfoPresenter presenter);

  /**
   * The screen is the hosted UserInfoFragment; it takes the activity's presenter.
   */
  @FragmentScoped
  @ContributesAndroidInjector
  abstract UserInfoFragment injectUserInfoFragment();

  /**
   * The Bundle comes from provideFragmentArguments, which is activity-scoped. All three fragments
   * are therefore handed the same Bundle instance through setArguments.
   */
  @ActivityScoped
  @Provides
  static UserArticleListFragment provideArticleListFragment(Bundle arguments) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, null, changeQuickRedirect, true, 6381,
        new Class[]{Bundle.class}, UserArticleListFragment.class);
    if (result.isSupported) {
      return (UserArticleListFragment) result.result;
    }
    UserArticleListFragment fragment = new UserArticleListFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @ActivityScoped
  @Provides
  static UserAlbumListFragment provideAlbumListFragment(Bundle arguments, @Named("userId") String userId, @Named("mineId") String mineId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments, userId, mineId}, null, changeQuickRedirect, true, 6382,
        new Class[]{Bundle.class, String.class, String.class}, UserAlbumListFragment.class);
    if (result.isSupported) {
      return (UserAlbumListFragment) result.result;
    }
    UserAlbumListFragment fragment = new UserAlbumListFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @ActivityScoped
  @Provides
  static RankingListFragment provideRankingListFragment(Bundle arguments) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{arguments}, null, changeQuickRedirect, true, 6383,
        new Class[]{Bundle.class}, RankingListFragment.class);
    if (result.isSupported) {
      return (RankingListFragment) result.result;
    }
    RankingListFragment fragment = new RankingListFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @ActivityScoped
  @Provides
  static Bundle provideFragmentArguments(@Named("userId") String uid) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{uid}, null, changeQuickRedirect, true, 6384,
        new Class[]{String.class}, Bundle.class);
    if (result.isSupported) {
      return (Bundle) result.result;
    }
    Bundle bundle = new Bundle();
    // For a user's own page this value is mineId, which can be the empty string when no account is
    // stored.
    bundle.putString("userId", uid);
    return bundle;
  }

  @ActivityScoped
  @Provides
  @Named("userId")
  static String provideUserId(UserInfoActivity activity, @Named("mineId") String accountId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, accountId}, null, changeQuickRedirect, true, 6385,
        new Class[]{UserInfoActivity.class, String.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    // A missing or null userId extra means the activity shows the current account. For example, no
    // extra with account id "abc" yields "abc", while an extra of "xyz" yields "xyz".
    String userId = activity.getIntent().getStringExtra("userId");
    if (userId != null) {
      return userId;
    }
    return accountId;
  }


  @ActivityScoped
  @Provides
  @Named("mineId")
  static String provideMineId(Preferences preferences) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{preferences}, null, changeQuickRedirect, true, 6386,
        new Class[]{Preferences.class}, String.class);
    if (result.isSupported) {
      return (String) result.result;
    }
    String accountId = preferences.getAccountId();
    // Null is turned into the empty string because the generated factories reject null from
    // non-@Nullable @Provides methods. With no stored account, both named ids are therefore empty.
    return accountId == null ? "" : accountId;
  }
}
