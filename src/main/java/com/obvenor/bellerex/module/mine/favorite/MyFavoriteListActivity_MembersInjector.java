package com.obvenor.bellerex.module.mine.favorite;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;
import com.obvenor.bellerex.module.base.BaseActivity_MembersInjector;
import com.obvenor.bellerex.module.base.DefaultPresenter;
import com.obvenor.bellerex.module.mine.favorite.album.FavoriteAlbumListFragment;
import com.obvenor.bellerex.module.mine.favorite.article.FavoriteArticleListFragment;
import com.obvenor.bellerex.module.mine.favorite.book.MyFavoriteBookListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyFavoriteListActivity_MembersInjector implements MembersInjector<MyFavoriteListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DefaultPresenter> presenterProvider;

  private final Provider<FragmentPagerAdapter> pagerAdapterProvider;

  private final Provider<MyFavoriteBookListFragment> bookFragmentProvider;

  private final Provider<FavoriteArticleListFragment> articleFragmentProvider;

  private final Provider<FavoriteAlbumListFragment> albumFragmentProvider;

  public MyFavoriteListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<MyFavoriteBookListFragment> bookFragmentProvider,
      Provider<FavoriteArticleListFragment> articleFragmentProvider,
      Provider<FavoriteAlbumListFragment> albumFragmentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.bookFragmentProvider = bookFragmentProvider;
    this.articleFragmentProvider = articleFragmentProvider;
    this.albumFragmentProvider = albumFragmentProvider;
  }

  public static MembersInjector<MyFavoriteListActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DefaultPresenter> presenterProvider,
      Provider<FragmentPagerAdapter> pagerAdapterProvider,
      Provider<MyFavoriteBookListFragment> bookFragmentProvider,
      Provider<FavoriteArticleListFragment> articleFragmentProvider,
      Provider<FavoriteAlbumListFragment> albumFragmentProvider) {
    return new MyFavoriteListActivity_MembersInjector(androidInjectorProvider, preferencesProvider, presenterProvider, pagerAdapterProvider, bookFragmentProvider, articleFragmentProvider, albumFragmentProvider);
  }

  @Override
  public void injectMembers(MyFavoriteListActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectBookFragment(instance, bookFragmentProvider.get());
    injectArticleFragment(instance, articleFragmentProvider.get());
    injectAlbumFragment(instance, albumFragmentProvider.get());
  }

  public static void injectPagerAdapter(MyFavoriteListActivity instance, FragmentPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectBookFragment(MyFavoriteListActivity instance, MyFavoriteBookListFragment bookFragment) {
    instance.bookFragment = bookFragment;
  }

  public static void injectArticleFragment(MyFavoriteListActivity instance, FavoriteArticleListFragment articleFragment) {
    instance.articleFragment = articleFragment;
  }

  public static void injectAlbumFragment(MyFavoriteListActivity instance, FavoriteAlbumListFragment albumFragment) {
    instance.albumFragment = albumFragment;
  }
}
