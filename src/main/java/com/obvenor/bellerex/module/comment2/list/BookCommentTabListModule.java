/*
 * Wires the comment sheet's presenter, arguments, child fragment manager, pager adapter and its
 * two list pages, all at fragment scope. The book id read from the sheet's arguments flows into
 * both pages. The pages and the adapter share the sheet's child fragment manager, so a page that
 * manager restored is found again instead of being duplicated.
 */
package com.obvenor.bellerex.module.comment2.list;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.extra.adapter.FragmentPagerAdapter;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

import bellerex.obvenor.com.R;

/**
 * Scoped bindings of the book comment sheet. The book comes from its arguments ("bookId",
 * "title").
 */
@dagger.Module
public abstract class BookCommentTabListModule {

    @FragmentScoped
    @Binds
    abstract BookCommentTabListContract.Presenter bindBookCommentTabListPresenter(BookCommentTabListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("bookId")
    static String provideBookId(BookCommentTabListFragment fragment) {
        Bundle args = fragment.getArguments();
        // Returns an empty string, never null, when the sheet has no arguments or no "bookId" key,
        // so the factory's non-null check does not throw.
        return args != null ? args.getString("bookId", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("title")
    static String provideBookTitle(BookCommentTabListFragment fragment) {
        Bundle args = fragment.getArguments();
        return args != null ? args.getString("title", "") : "";
    }

    @FragmentScoped
    @Provides
    @Named("newest")
    static BookCommentListFragment provideNewestListFragment(FragmentManager childFragmentManager,
            @Named("bookId") String bookId) {
        // Order 0 here and 1 for the hottest page double as the pager positions, because the
        // restored-page tag ends with this number.
        return findOrCreate(childFragmentManager, 0, bookId);
    }

    @FragmentScoped
    @Provides
    @Named("hottest")
    static BookCommentListFragment provideHottestListFragment(FragmentManager childFragmentManager,
            @Named("bookId") String bookId) {
        return findOrCreate(childFragmentManager, 1, bookId);
    }

    @FragmentScoped
    @Provides
    static FragmentPagerAdapter provideFragmentPagerAdapter(FragmentManager childFragmentManager) {
        return new FragmentPagerAdapter(childFragmentManager);
    }

    @FragmentScoped
    @Provides
    static FragmentManager provideChildFragmentManager(BookCommentTabListFragment fragment) {
        // The pages are children of the sheet, not of its host, so they are saved, restored and
        // destroyed along with the sheet.
        return fragment.getChildFragmentManager();
    }

    /**
     * A page the child manager restored (tagged as the pager adapter tags its pages) is reused;
     * otherwise a new list of that order (0 newest, 1 hottest) is made.
     */
    static BookCommentListFragment findOrCreate(FragmentManager fm, int order, String bookId) {
        BookCommentListFragment fragment = (BookCommentListFragment) fm.findFragmentByTag(
                "android:switcher:" + R.id.view_pager + ":" + order);
        // A restored page keeps the arguments it was saved with; the bookId passed in applies only
        // to a newly created page. Example: order 1 looks for the tag "android:switcher:" followed
        // by the view_pager id and ":1".
        if (fragment == null) {
            fragment = new BookCommentListFragment();
            Bundle args = new Bundle();
            args.putString("bookId", bookId);
            args.putInt("order", order);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
