/*
 * Wires the popular-label list for the search home into dependency injection. The presenter
 * contract is bound to PopularLabelListPresenter, and the list adapter is supplied as an
 * ObjectAdapter of Circle. Both bindings carry @FragmentScoped.
 */
package com.obvenor.bellerex.module.search.home.label;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class PopularLabelListModule {

    /**
     * A request for PopularLabelListContract.Presenter receives the injected
     * PopularLabelListPresenter.
     */
    @FragmentScoped
    @Binds
    abstract PopularLabelListContract.Presenter bindPopularLabelListPresenter(PopularLabelListPresenter presenter);

    /**
     * Each call builds a new PopularLabelListAdapter. Sharing within a fragment depends on the
     * scope annotation.
     */
    @FragmentScoped
    @Provides
    static ObjectAdapter<Circle> provideLabelListAdapter() {
        return new PopularLabelListAdapter();
    }
}
