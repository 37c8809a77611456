/*
 * Dagger members injector that fills a SquareFragment's injected fields from two providers. Both
 * fields are declared on the base fragment, so injectMembers hands each value to
 * BaseFragment_MembersInjector rather than setting it directly. Each providers' get() is called
 * once per injectMembers call, so injecting twice asks each provider for a value again.
 */
package com.obvenor.bellerex.module.square;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SquareFragment_MembersInjector
    implements MembersInjector<SquareFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SquareContract.Presenter> mPresenterProvider;

  public SquareFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SquareContract.Presenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SquareFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SquareContract.Presenter> mPresenterProvider) {
    return new SquareFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);
  }

  /**
   * The android injector is set before the presenter; each value comes from a fresh provider get()
   * at this point, not at construction.
   */
  @Override
  public void injectMembers(SquareFragment instance) {
    // The base-class fields are set through BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
  }
}
