/*
 * Declares the activity-scoped graph of the book detail screen. It binds the presenter interface
 * to BookDetailPresenter, reads the book id from the starting intent, and builds an article
 * adapter from that id. Every binding is @ActivityScoped, so one activity gets one of each.
 */
package com.obvenor.bellerex.module.book.detail;

import android.text.TextUtils;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.local.Preferences;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.di.annotation.ActivityScoped;
import com.obvenor.bellerex.module.book.detail.comment.BookCommentListFragment2;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings for one book detail activity.
 */
@dagger.Module
public abstract class BookDetailModule {

    @ActivityScoped
    @Binds
    abstract BookDetailContract.Presenter bindBookDetailPresenter(BookDetailPresenter presenter);

    /**
     * The "bookId" extra every starter passes; "" when it is missing.
     */
    @ActivityScoped
    @Provides
    @Named("bookId")
    static String provideBookId(BookDetailActivity activity) {
        // getStringExtra returns null when the extra is absent. Both null and empty become "",
        // which passes the generated factory's non-null check.
        String bookId = activity.getIntent().getStringExtra("bookId");
        return TextUtils.isEmpty(bookId) ? "" : bookId;
    }

    @ActivityScoped
    @Provides
    static ObjectAdapter<Article> provideArticleAdapter(Preferences preferences, @Named("bookId") String bookId) {
        // The adapter receives the same scoped id string that BookDetailPresenter's constructor
        // takes.
        return new BookArticleListAdapter(preferences, bookId);
    }

    @ActivityScoped
    @Provides
    static BookCommentListFragment2 provideCommentListFragment() {
        // The fragment is created with no arguments set here.
        return new BookCommentListFragment2();
    }
}
