/*
 * Sets the author list fragment's injected fields. The Android injector and the presenter go
 * through the base fragment's helpers, and then the fragment's own adapter is set. Each
 * injectMembers call reads every provider once, so whether instances are shared depends on the
 * providers passed to create. The adapter field is written directly, so it must be visible from
 * this package.
 */
package com.obvenor.bellerex.module.morelist.author;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class MoreAuthorListFragment_MembersInjector implements MembersInjector<MoreAuthorListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MoreAuthorListContract.Presenter> presenterProvider;

  private final Provider<MoreAuthorListAdapter> adapterProvider;

  public MoreAuthorListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MoreAuthorListContract.Presenter> presenterProvider,
      Provider<MoreAuthorListAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MoreAuthorListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MoreAuthorListContract.Presenter> presenterProvider,
      Provider<MoreAuthorListAdapter> adapterProvider) {
    return new MoreAuthorListFragment_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MoreAuthorListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The subclass field is set last, after the base class's fields.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(MoreAuthorListFragment instance, MoreAuthorListAdapter adapter) {
    instance.adapter = adapter;
  }
}
