/*
 * Fills CategoryCommonFragment's injectable members for Dagger. Four providers are kept. The
 * android injector and the presenter go through BaseFragment_MembersInjector into the base
 * fragment. The hottest and newest list fragments are written straight into this fragment's own
 * fields by the two static methods here. Both list providers yield the same type, so which binding
 * each one reads depends on the "hottest" and "newest" qualifiers on the fragment's fields.
 */
package com.obvenor.bellerex.module.category.detail;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.category.detail.articles.CategoryArticleListFragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class CategoryCommonFragment_MembersInjector
    implements MembersInjector<CategoryCommonFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept apart from the newest provider even though the type is the same. Swapping the two
   * constructor arguments would swap the tabs' fragments, and the compiler cannot tell them apart.
   */
  private final Provider<CategoryArticleListFragment> mHottestCategoryListFragmentProvider;

  private final Provider<CategoryArticleListFragment> mNewestCategoryListFragmentProvider;

  private final Provider<CategoryDetailContract.Presenter> mPresenterProvider;

  public CategoryCommonFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoryArticleListFragment> mHottestCategoryListFragmentProvider,
      Provider<CategoryArticleListFragment> mNewestCategoryListFragmentProvider,
      Provider<CategoryDetailContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mHottestCategoryListFragmentProvider = mHottestCategoryListFragmentProvider;
    this.mNewestCategoryListFragmentProvider = mNewestCategoryListFragmentProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryCommonFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoryArticleListFragment> mHottestCategoryListFragmentProvider,
      Provider<CategoryArticleListFragment> mNewestCategoryListFragmentProvider,
      Provider<CategoryDetailContract.Presenter> mPresenterProvider) {
    return new CategoryCommonFragment_MembersInjector(
        androidInjectorProvider,
        mHottestCategoryListFragmentProvider,
        mNewestCategoryListFragmentProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryCommonFragment instance) {
    // The order is android injector, hottest, newest, then presenter, and every provider is read
    // again on each call.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMHottestCategoryListFragment(instance, mHottestCategoryListFragmentProvider.get());
    injectMNewestCategoryListFragment(instance, mNewestCategoryListFragmentProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }

  @Named("hottest")
  public static void injectMHottestCategoryListFragment(
      CategoryCommonFragment instance, CategoryArticleListFragment mHottestCategoryListFragment) {
    // A direct field write needs the target field to be visible from this package, which is why
    // the fragment's field is not private.
    instance.mHottestCategoryListFragment = mHottestCategoryListFragment;
  }

  @Named("newest")
  public static void injectMNewestCategoryListFragment(
      CategoryCommonFragment instance, CategoryArticleListFragment mNewestCategoryListFragment) {
    // Same direct write as the hottest setter, for the field qualified as "newest".
    instance.mNewestCategoryListFragment = mNewestCategoryListFragment;
  }
}
