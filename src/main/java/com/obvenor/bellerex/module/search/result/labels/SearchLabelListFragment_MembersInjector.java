package com.obvenor.bellerex.module.search.result.labels;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.label.list.LabelListAdapter;
import com.obvenor.bellerex.module.label.list.LabelListContract;
import com.obvenor.bellerex.module.label.list.LabelListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets a SearchLabelListFragment's injected fields. Inherited fields go through the base and
 * label-list injectors, so each field is set by the injector of the class that declares it.
 */
public final class SearchLabelListFragment_MembersInjector implements MembersInjector<SearchLabelListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LabelListContract.Presenter> mPresenterProvider;

  private final Provider<LabelListAdapter> mAdapterProvider;

  private final Provider<String> mKeywordsProvider;

  public SearchLabelListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabelListContract.Presenter> mPresenterProvider,
      Provider<LabelListAdapter> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mKeywordsProvider = mKeywordsProvider;
  }

  public static MembersInjector<SearchLabelListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LabelListContract.Presenter> mPresenterProvider,
      Provider<LabelListAdapter> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
    return new SearchLabelListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider);
  }

  @Override
  public void injectMembers(SearchLabelListFragment instance) {
    // Base fragment fields come first, then the label-list adapter, then this class's own keywords
    // field.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    LabelListFragment_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    // The provider is stored rather than a string, so the keywords are resolved on each get()
    // instead of once at injection.
    injectMKeywords(instance, mKeywordsProvider);
  }

  public static void injectMKeywords(SearchLabelListFragment instance, Provider<String> mKeywordsProvider) {
    instance.mKeywords = mKeywordsProvider;
  }
}
