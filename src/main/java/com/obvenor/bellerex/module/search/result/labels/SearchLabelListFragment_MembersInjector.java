/*
 * Fills the injectable fields of a label search-result fragment from Dagger providers. The
 * constructor or create captures four providers, and injectMembers resolves three of them. It
 * passes each value to the static field setters of the base fragment and label-list fragment
 * injectors, so the fragment instance must already exist when injection runs.
 */
package com.obvenor.bellerex.module.search.result.labels;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.label.list.LabelListContract;
import com.obvenor.bellerex.module.label.list.LabelListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchLabelListFragment_MembersInjector implements MembersInjector<SearchLabelListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LabelListContract.Presenter> mPresenterProvider;

  private final Provider<ObjectAdapter<Circle>> mAdapterProvider;

  private final Provider<String> mKeywordsProvider;

  /**
   * Only stores the providers, so no dependency is resolved until injectMembers is called.
   */
  public SearchLabelListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabelListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Circle>> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mKeywordsProvider = mKeywordsProvider;
  }

  /**
   * A static factory that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<SearchLabelListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabelListContract.Presenter> mPresenterProvider,
      Provider<ObjectAdapter<Circle>> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
    return new SearchLabelListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider);
  }

  @Override
  public void injectMembers(SearchLabelListFragment instance) {
    // Base fragment fields come first, then the label-list adapter.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call to injectMembers calls get on every provider again, so whether a fragment gets a
    // shared or a fresh presenter depends on how that provider is scoped.
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    LabelListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
    // The keywords provider serves the presenter; the fragment has no field for it.
  }
}
