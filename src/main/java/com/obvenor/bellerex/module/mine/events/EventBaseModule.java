/*
 * Dagger module for the events list screen. It binds EventBasePresenter as the list contract's
 * Presenter and supplies a new EventBaseAdapter as the ObjectAdapter of events, with both scoped
 * to one per fragment.
 */
package com.obvenor.bellerex.module.mine.events;

import com.cncoderx.recyclerviewhelper.adapter.ObjectAdapter;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.di.annotation.FragmentScoped;
import com.obvenor.bellerex.module.event.list.EventListContract;

import dagger.Binds;
import dagger.Provides;

@dagger.Module
public abstract class EventBaseModule {

    @FragmentScoped
    @Binds
    abstract EventListContract.Presenter bindEventListPresenter(EventBasePresenter presenter);

    @FragmentScoped
    @Provides
    static ObjectAdapter<Event> provideEventAdapter() {
        return new EventBaseAdapter();
    }
}
