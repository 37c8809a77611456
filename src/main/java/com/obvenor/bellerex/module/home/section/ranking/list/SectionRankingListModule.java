/*
 * Reads each ranking tab's fragment arguments to build its id string and its adapter. It also
 * binds SectionRankingListPresenter as the book list presenter, all once per fragment scope.
 */
package com.obvenor.bellerex.module.home.section.ranking.list;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Book;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.book.list.BookListContract;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Bindings of one ranking tab: its presenter and the "id" and "layout" arguments
 * SectionRankingActivity gives it (layout picks the row style).
 */
@Module
public abstract class SectionRankingListModule {

    @FragmentScoped
    @Binds
    abstract BookListContract.Presenter bindSectionRankingListPresenter(SectionRankingListPresenter presenter);

    /**
     * No arguments or no "id" key gives an empty string, never null, so the generated non-null
     * check passes.
     */
    @FragmentScoped
    @Provides
    @Named("rankId")
    static String provideRankId(SectionRankingListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        return arguments != null ? arguments.getString("id", "") : "";
    }

    @FragmentScoped
    @Provides
    static ObjectAdapter<Book> provideAdapter(SectionRankingListFragment fragment) {
        Bundle arguments = fragment.getArguments();
        // Missing arguments or a missing "layout" key give layout 0.
        return new SectionRankingAdapter(arguments != null ? arguments.getInt("layout", 0) : 0);
    }
}
