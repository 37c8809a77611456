/*
 * Fills a MoreLabelListFragment's injected fields. The android injector and the presenter go
 * through BaseFragment_MembersInjector, then the fragment's own adapter field is set. The
 * providers are stored at construction, and each one is asked once per injectMembers call, in the
 * order shown.
 */
package com.obvenor.bellerex.module.morelist.label;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Provider;

public final class MoreLabelListFragment_MembersInjector implements MembersInjector<MoreLabelListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MoreLabelListContract.Presenter> presenterProvider;

  private final Provider<MoreLabelListAdapter> adapterProvider;

  public MoreLabelListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MoreLabelListContract.Presenter> presenterProvider,
      Provider<MoreLabelListAdapter> adapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MoreLabelListFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MoreLabelListContract.Presenter> presenterProvider,
      Provider<MoreLabelListAdapter> adapterProvider) {
    return new MoreLabelListFragment_MembersInjector(androidInjectorProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MoreLabelListFragment instance) {
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter arrives under the contract type, so the fragment only sees
    // MoreLabelListContract.Presenter and not the concrete class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets the package-visible adapter field directly; it is static so this single field can be
   * injected on its own.
   */
  public static void injectAdapter(MoreLabelListFragment instance, MoreLabelListAdapter adapter) {
    instance.adapter = adapter;
  }
}
