/*
 * Binds the author presenter to its contract and builds the adapter from Preferences. Both are
 * fragment-scoped, so one author list fragment shares a single presenter and a single adapter.
 */
package com.obvenor.bellerex.module.morelist.author;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class MoreAuthorListModule {

    @FragmentScoped
    @Binds
    abstract MoreAuthorListContract.Presenter bindMoreAuthorListPresenter(MoreAuthorListPresenter presenter);

    @FragmentScoped
    @Provides
    static MoreAuthorListAdapter provideAuthorListAdapter(Preferences preferences) {
        return new MoreAuthorListAdapter(preferences);
    }
}
