/*
 * Fills the injectable fields of a user search-result fragment. The four providers are captured at
 * construction. injectMembers resolves the Android injector, presenter and adapter with one get
 * call each and passes them through the static setters of the base fragment and user-list fragment
 * injectors. Those setters assign the fields on the already-created instance.
 */
package com.obvenor.bellerex.module.search.result.users;

import com.obvenor.bellerex.module.base.BaseFragment_MembersInjector;
import com.obvenor.bellerex.module.user.list.UserListAdapter;
import com.obvenor.bellerex.module.user.list.UserListContract;
import com.obvenor.bellerex.module.user.list.UserListFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchUserListFragment_MembersInjector implements MembersInjector<SearchUserListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UserListContract.Presenter> mPresenterProvider;

  private final Provider<UserListAdapter> mAdapterProvider;

  private final Provider<String> mKeywordsProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public SearchUserListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserListContract.Presenter> mPresenterProvider,
      Provider<UserListAdapter> mAdapterProvider,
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
  public static MembersInjector<SearchUserListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UserListContract.Presenter> mPresenterProvider,
      Provider<UserListAdapter> mAdapterProvider,
      Provider<String> mKeywordsProvider) {
    return new SearchUserListFragment_MembersInjector(androidInjectorProvider, mPresenterProvider, mAdapterProvider, mKeywordsProvider);
  }

  @Override
  public void injectMembers(SearchUserListFragment instance) {
    // Base fragment fields come first, then the user-list adapter.
    BaseFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, mPresenterProvider.get());
    // Here the adapter type is the concrete UserListAdapter, so the provider must supply that
    // class rather than a generic object adapter.
    UserListFragment_MembersInjector.injectAdapter(instance, mAdapterProvider.get());
    // The keywords provider serves the presenter; the fragment has no field for it.
  }
}
