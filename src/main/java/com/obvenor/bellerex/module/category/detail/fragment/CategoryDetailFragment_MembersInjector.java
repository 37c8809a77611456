/*
 * Fills a CategoryDetailFragment's injected fields from three providers. injectMembers takes one
 * instance from each provider. It sets the base class's android injector and presenter through the
 * base injector first, then sets the pager adapter.
 */
package com.obvenor.bellerex.module.category.detail.fragment;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.category.detail.fragment.adapter.CategoryFragmentPagerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CategoryDetailFragment_MembersInjector implements MembersInjector<CategoryDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<CategoryDetailContract.Presenter> mPresenterProvider;

  private final Provider<CategoryFragmentPagerAdapter> mPagerAdapterProvider;

  public CategoryDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoryDetailContract.Presenter> mPresenterProvider,
      Provider<CategoryFragmentPagerAdapter> mPagerAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mPagerAdapterProvider = mPagerAdapterProvider;
  }

  public static MembersInjector<CategoryDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CategoryDetailContract.Presenter> mPresenterProvider,
      Provider<CategoryFragmentPagerAdapter> mPagerAdapterProvider) {
  return new CategoryDetailFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mPagerAdapterProvider);
  }

  @Override
  public void injectMembers(CategoryDetailFragment instance) {
    // Base class fields are set before the subclass field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    injectMPagerAdapter(instance, mPagerAdapterProvider.get());
  }

  public static void injectMPagerAdapter(CategoryDetailFragment instance,
      CategoryFragmentPagerAdapter mPagerAdapter) {
    // A direct field write, so mPagerAdapter must stay non-private and in this package.
    instance.mPagerAdapter = mPagerAdapter;
  }
}
