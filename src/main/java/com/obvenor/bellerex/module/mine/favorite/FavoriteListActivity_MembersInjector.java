/*
 * Dagger members injector that fills FavoriteListActivity's injected fields once the activity
 * exists. It keeps one provider for each dependency, and injectMembers pulls a value from each.
 * The three inherited values (Android injector, preferences, presenter) go to
 * BaseActivity_MembersInjector, and the pager adapter and the two fragment fields are set through
 * this class's own static helpers. Because the fields are assigned directly from this class, they
 * cannot be private in the activity.
 */
package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.common.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FavoriteListActivity_MembersInjector implements MembersInjector<FavoriteListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<DefaultPresenter> mPresenterProvider;
  private final Provider<FragmentPagerAdapter> mPagerAdapterProvider;
  private final Provider<FavoriteAlbumListFragment> mAlbumListFragmentProvider;
  private final Provider<FavoriteArticleListFragment> mArticleListFragmentProvider;
  public FavoriteListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> mPresenterProvider, 
      Provider<FragmentPagerAdapter> mPagerAdapterProvider, 
      Provider<FavoriteAlbumListFragment> mAlbumListFragmentProvider, 
      Provider<FavoriteArticleListFragment> mArticleListFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
    this.mAlbumListFragmentProvider = mAlbumListFragmentProvider;
    this.mArticleListFragmentProvider = mArticleListFragmentProvider;
  }

  /**
   * The component calls this factory method. The returned injector holds only the providers, not
   * their values, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<FavoriteListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, 
      Provider<Preferences> preferencesProvider, Provider<DefaultPresenter> mPresenterProvider, 
      Provider<FragmentPagerAdapter> mPagerAdapterProvider, 
      Provider<FavoriteAlbumListFragment> mAlbumListFragmentProvider, 
      Provider<FavoriteArticleListFragment> mArticleListFragmentProvider) {
    return new FavoriteListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, mPresenterProvider, mPagerAdapterProvider, mAlbumListFragmentProvider, mArticleListFragmentProvider);
  }

  @Override
  public void injectMembers(FavoriteListActivity instance) {
    // Base-class fields are filled first, so the superclass state is in place before the
    // activity's own fields; whether each get() returns a shared or a new instance depends on how
    // that provider was bound.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // The remaining three fields belong to FavoriteListActivity itself and are set through the
    // static helpers below, which a component may also call directly.
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
    injectMAlbumListFragment(instance, mAlbumListFragmentProvider.get());
    injectMArticleListFragment(instance, mArticleListFragmentProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever the provider returned is stored as it is.
   */
  public static void injectMPagerAdapter(FavoriteListActivity instance,
      FragmentPagerAdapter mPagerAdapter) {
    instance.mPagerAdapter = mPagerAdapter;
  }

  public static void injectMAlbumListFragment(FavoriteListActivity instance,
      FavoriteAlbumListFragment mAlbumListFragment) {
    instance.mAlbumListFragment = mAlbumListFragment;
  }

  public static void injectMArticleListFragment(FavoriteListActivity instance,
      FavoriteArticleListFragment mArticleListFragment) {
    instance.mArticleListFragment = mArticleListFragment;
  }
}
