/*
 * Tells Dagger how the label search screen gets its presenter, adapter and keywords: the presenter
 * interface maps to the search presenter, and the adapter is built directly.
 */
package com.obvenor.bellerex.module.search.result.labels;

import android.os.Bundle;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.label.list.LabelListContract;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class SearchLabelListModule {

    @FragmentScoped
    @Binds
    abstract LabelListContract.Presenter bindLabelListPresenter(
        SearchLabelListPresenter presenter);

    /**
     * The search rows show each circle's name and member count.
     */
    @FragmentScoped
    @Provides
    static ObjectAdapter<Circle> provideLabelListAdapter() {
        return new SearchLabelListAdapter();
    }

    /**
     * Unscoped, so the arguments are read again on every request; no bundle gives an empty string,
     * while a bundle without "keywords" gives null.
     */
    @Provides
    static String provideKeywords(SearchLabelListFragment fragment) {
        Bundle arguments = fragment.getArguments();

        return arguments != null ? arguments.getString("keywords") : "";
    }
}
