package com.obvenor.bellerex.module.user.detail;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.user.detail.albums.UserAlbumListFragment;
import com.obvenor.bellerex.module.user.detail.articles.UserArticleListFragment;
import com.obvenor.bellerex.module.user.detail.ranking.RankingListFragment;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for UserInfoActivity. It fills the fields declared on the base activity
 * through BaseActivity_MembersInjector, then the three fragment fields declared here.
 */
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  // Robust hot-patch hook
  public static ChangeQuickRedirect changeQuickRedirect;

  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserInfoContract.Presenter> mPresenterProvider;

  private final Provider<UserArticleListFragment> mArticleListFragmentProvider;

  private final Provider<UserAlbumListFragment> mAlbumListFragmentProvider;

  private final Provider<RankingListFragment> mRankingListFragmentProvider;

  public UserInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserInfoContract.Presenter> mPresenterProvider,
      Provider<UserArticleListFragment> mArticleListFragmentProvider,
      Provider<UserAlbumListFragment> mAlbumListFragmentProvider,
      Provider<RankingListFragment> mRankingListFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mArticleListFragmentProvider = mArticleListFragmentProvider;
    this.mAlbumListFragmentProvider = mAlbumListFragmentProvider;
    this.mRankingListFragmentProvider = mRankingListFragmentProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserInfoContract.Presenter> mPresenterProvider,
      Provider<UserArticleListFragment> mArticleListFragmentProvider,
      Provider<UserAlbumListFragment> mAlbumListFragmentProvider,
      Provider<RankingListFragment> mRankingListFragmentProvider) {
    // If an installed Robust patch reports isSupported, its result is returned and no injector is
    // constructed here.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{androidInjectorProvider, preferencesProvider,
        mPresenterProvider, mArticleListFragmentProvider, mAlbumListFragmentProvider, mRankingListFragmentProvider},
        null, changeQuickRedirect, true, 6372,
        new Class[]{Provider.class, Provider.class, Provider.class, Provider.class, Provider.class, Provider.class},
        MembersInjector.class);
    if (result.isSupported) {
      return (MembersInjector<UserInfoActivity>) result.result;
    }
    return new UserInfoActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mArticleListFragmentProvider, mAlbumListFragmentProvider, mRankingListFragmentProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 6373,
        new Class[]{UserInfoActivity.class}, void.class).isSupported) {
      return;
    }
    // Base-class fields are set before the subclass fields. Each get() goes through the component,
    // so the @ActivityScoped fragments resolve to the same instance for the life of the activity's
    // component.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMArticleListFragment(instance, mArticleListFragmentProvider.get());
    injectMAlbumListFragment(instance, mAlbumListFragmentProvider.get());
    injectMRankingListFragment(instance, mRankingListFragmentProvider.get());
  }

  /**
   * These static setters write the fields directly, so the fields must stay non-private and
   * visible from this package.
   */
  public static void injectMArticleListFragment(UserInfoActivity instance,
      UserArticleListFragment mArticleListFragment) {
    instance.mArticleListFragment = mArticleListFragment;
  }

  public static void injectMAlbumListFragment(UserInfoActivity instance,
      UserAlbumListFragment mAlbumListFragment) {
    instance.mAlbumListFragment = mAlbumListFragment;
  }

  public static void injectMRankingListFragment(UserInfoActivity instance,
      RankingListFragment mRankingListFragment) {
    instance.mRankingListFragment = mRankingListFragment;
  }
}
