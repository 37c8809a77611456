/*
 * Supplies the book search results screen with its presenter binding, its list adapter and its
 * search keywords. The keywords come from the fragment's arguments under the key "keywords", and
 * SearchBookListPresenter consumes them.
 */
package com.obvenor.bellerex.module.search.result.books;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.list.BookListAdapter;
import com.obvenor.bellerex.module.book.list.BookListContract;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchBookListModule {

    /**
     * The book-list contract resolves to SearchBookListPresenter for this screen.
     */
    @FragmentScoped
    @Binds
    abstract BookListContract.Presenter bindBookListPresenter(SearchBookListPresenter presenter);

    /**
     * Each call returns a new BookListAdapter typed as ObjectAdapter of Book.
     */
    @FragmentScoped
    @Provides
    static ObjectAdapter<Book> provideBookListAdapter() {
        return new BookListAdapter();
    }

    /**
     * When the fragment has no arguments, this returns an empty string.
     */
    @Provides
    static String provideKeywords(SearchBookListFragment fragment) {
        // The keyword binding has no scope annotation. Each request for it reads the arguments
        // again through this method.
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("keywords") : "";
    }
}
