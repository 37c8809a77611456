package com.obvenor.bellerex.module.book.detail.comment;

import android.content.Context;
import android.os.Bundle;

import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.remote.ApiService;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.comment2.list.BookCommentListAdapter;

import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of the book detail's comment preview. The book id comes from the arguments the detail
 * screen sets before it adds the fragment.
 */
@dagger.Module
public abstract class BookCommentListModule2 {

    @FragmentScoped
    @Provides
    @Named("bookId")
    static String provideBookId(BookCommentListFragment2 fragment) {
        Bundle args = fragment.getArguments();
        return args != null ? args.getString("bookId", "") : "";
    }

    @FragmentScoped
    @Provides
    static BookCommentListAdapter provideCommentAdapter(Context context, ApiService apiService,
            Preferences preferences, @Named("bookId") String bookId) {
        return new BookCommentListAdapter(context, apiService, preferences, bookId, preferences.getAccountId());
    }
}
