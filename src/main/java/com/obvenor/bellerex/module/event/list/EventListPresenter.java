/*
 * Both branches pass through the same view transformers and callbacks, so the view's refresh
 * layout and error handling work the same way for a refresh and for a load-more. takeView must
 * come before loadData, because mView is dereferenced when the chain is built.
 */
package com.obvenor.bellerex.module.event.list;

import com.obvenor.bellerex.common.ThrowableHandler;
import com.obvenor.bellerex.data.model.Event;
import com.obvenor.bellerex.data.model.EventGroup;
import com.obvenor.bellerex.data.remote.ApiService;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads the event list: the events of every group from getEventList, in group order. The list
 * comes whole, so a load-more gives an empty page.
 */
public class EventListPresenter implements EventListContract.Presenter {
    private EventListContract.View mView;
    private ApiService mApiService;

    @Inject
    EventListPresenter(ApiService apiService) {
        mApiService = apiService;
    }

    @Override
    public void takeView(EventListContract.View view) {
        mView = view;
    }

    @Override
    public void loadData(final boolean refresh) {
        Observable<List<Event>> events;
        if (refresh) {
            events = mApiService.getEventList().map(groups -> {
                List<Event> list = new ArrayList<>();
                // Groups whose data is null are skipped. Example: groups holding 2 events, null
                // and 1 event give a list of 3, with the first group's two events before the third
                // group's one.
                for (EventGroup group : groups) {
                    if (group.getData() != null) {
                        list.addAll(group.getData());
                    }
                }
                return list;
            });
        } else {
            // An empty list delivered with refresh false reaches the view as a load-more page with
            // nothing in it.
            events = Observable.just(new ArrayList<>());
        }
        events.compose(mView.bindToLifecycle())
                .compose(mView.bindToRefreshLayout())
                .subscribe(list -> mView.setData(list, refresh), throwable -> {
                    ThrowableHandler.handle(throwable);
                    mView.setDataError(throwable, refresh);
                });
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
