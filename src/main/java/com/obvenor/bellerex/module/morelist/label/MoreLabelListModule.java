/*
 * Dagger bindings for one label tab. MoreLabelListPresenter serves the contract presenter, the
 * group name is read from the fragment, and one adapter is made per fragment scope.
 */
package com.obvenor.bellerex.module.morelist.label;

import android.os.Bundle;

import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

/**
 * One tab of the "more labels" screen; the label group comes from its "title" argument.
 */
@dagger.Module
public abstract class MoreLabelListModule {

    @FragmentScoped
    @Binds
    abstract MoreLabelListContract.Presenter bindMoreLabelListPresenter(MoreLabelListPresenter presenter);

    @FragmentScoped
    @Provides
    @Named("title")
    static String provideTitle(MoreLabelListFragment fragment) {
        Bundle args = fragment.getArguments();
        // Missing arguments and a missing "title" both give "", so the provider never returns
        // null.
        return args != null ? args.getString("title", "") : "";
    }

    @FragmentScoped
    @Provides
    static MoreLabelListAdapter provideLabelListAdapter() {
        return new MoreLabelListAdapter();
    }
}
