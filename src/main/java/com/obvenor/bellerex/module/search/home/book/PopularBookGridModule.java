/*
 * Wires the popular-book grid for the search home into dependency injection. The presenter
 * contract is bound to PopularBookGridPresenter, and the grid's adapter is supplied as an
 * ObjectAdapter of Book. Both bindings carry @FragmentScoped.
 */
package com.obvenor.bellerex.module.search.home.book;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PopularBookGridModule {

    /**
     * Whoever asks for the contract receives the injected PopularBookGridPresenter. The presenter
     * needs only an ApiService.
     */
    @FragmentScoped
    @Binds
    abstract PopularBookGridContract.Presenter bindPopularBookGridPresenter(PopularBookGridPresenter presenter);

    /**
     * Each call builds a fresh PopularBookGridAdapter. Any reuse of that adapter comes from the
     * scope, not from this method.
     */
    @FragmentScoped
    @Provides
    static ObjectAdapter<Book> provideBookGridAdapter() {
        return new PopularBookGridAdapter();
    }
}
