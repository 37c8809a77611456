package com.obvenor.bellerex.module.search.result.labels;

import android.os.Bundle;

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
     * When the fragment has no arguments, this returns an empty string. When arguments exist
     * without a "keywords" entry, it returns null, and the factory check rejects that.
     */
    @Provides
    static String provideKeywords(SearchLabelListFragment fragment) {
        Bundle arguments = fragment.getArguments();

        return arguments != null ? arguments.getString("keywords") : "";
    }
}
