/*
 * Wires the search-log screen: the contract's presenter resolves to SearchLogPresenter, and a new
 * SearchLogAdapter is made, each kept once per fragment scope.
 */
package com.obvenor.bellerex.module.search.log;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class SearchLogModule {

  @Binds
  @FragmentScoped
  abstract SearchLogContract.Presenter bindSearchLogPresenter(
      SearchLogPresenter searchLogPresenter);

  @Provides
  @FragmentScoped
  static SearchLogAdapter provideListAdapter() {
    return new SearchLogAdapter();
  }
}
