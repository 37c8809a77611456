/*
 * Supplies one book comment list fragment's presenter, its argument bundle, the book id and order
 * read from that bundle, and the adapter built for that book, each once per fragment scope.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.content.Context;
import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Per-fragment bindings of one book comment list; the book and the order come from its arguments
 * ("bookId", "order": 0 newest, 1 hottest).
 */
@dagger.Module
public abstract class BookCommentListModule {

    @FragmentScoped
    @Binds
    abstract BookCommentListContract.Presenter bindBookCommentListPresenter(BookCommentListPresenter presenter);

    @FragmentScoped
    @Provides
    static Bundle provideArguments(BookCommentListFragment fragment) {
        Bundle args = fragment.getArguments();
        // Missing arguments become an empty Bundle, so the book id falls back to "" and the order
        // to 0.
        return args != null ? args : new Bundle();
    }

    @FragmentScoped
    @Provides
    @Named("bookId")
    static String provideBookId(Bundle args) {
        return args.getString("bookId", "");
    }

    @FragmentScoped
    @Provides
    @Named("order")
    static int provideListOrder(Bundle args) {
        return args.getInt("order");
    }

    @FragmentScoped
    @Provides
    static BookCommentListAdapter provideCommentListAdapter(Context context, ApiService apiService,
            Preferences preferences, @Named("bookId") String bookId) {
        // The account id is read once when the adapter is made, so a later login or logout does
        // not reach this fragment's adapter.
        return new BookCommentListAdapter(context, apiService, preferences, bookId, preferences.getAccountId());
    }
}
