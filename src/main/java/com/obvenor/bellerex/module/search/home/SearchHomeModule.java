/*
 * Dagger module for the search home fragment scope. It binds the presenter interface to
 * SearchHomePresenter and supplies the owner id.
 */
package com.obvenor.bellerex.module.search.home;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class SearchHomeModule {

    @FragmentScoped
    @Binds
    abstract SearchHomeContract.Presenter bindSearchHomePresenter(SearchHomePresenter presenter);

    @FragmentScoped
    @Provides
    @Named("ownId")
    static String provideOwnId(Preferences preferences) {
        // The named "ownId" string is the stored account id, which the presenter uses to filter
        // history rows.
        return preferences.getAccountId();
    }

}
