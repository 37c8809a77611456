package com.obvenor.bellerex.module.square.label;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Circle;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.label.list.LabelListContract;

import dagger.Binds;
import dagger.Provides;

/**
 * Bindings of the square's label tab: the followed labels presenter and its row adapter.
 */
@dagger.Module
public abstract class SquareLabelListModule {

    @FragmentScoped
    @Binds
    abstract LabelListContract.Presenter bindCircleUpdatePresenter(CircleUpdatePresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Circle> provideLabelListAdapter() {
        return new SquareLabelListAdapter();
    }
}
