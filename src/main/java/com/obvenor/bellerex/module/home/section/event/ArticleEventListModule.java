package com.obvenor.bellerex.module.home.section.event;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.event.list.EventListContract;
import com.obvenor.bellerex.module.event.list.EventListPresenter;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * Wires the section's event list: the event list presenter and the article event rows, once per
 * fragment scope.
 */
@Module
public abstract class ArticleEventListModule {

    @FragmentScoped
    @Binds
    abstract EventListContract.Presenter bindEventListPresenter(EventListPresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Event> provideEventAdapter() {
        return new ArticleEventListAdapter();
    }
}
