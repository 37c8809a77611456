package com.obvenor.bellerex.data.local.rx;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import org.greenrobot.greendao.query.Query;

/**
 * RxJava 2 wrapper around a greenDAO query: list() runs the query on the given scheduler each time
 * it is subscribed.
 */
public class RxQuery<T> {

    private final Query<T> query;
    private final Scheduler scheduler;

    public RxQuery(Query<T> query, Scheduler scheduler) {
        this.query = query;
        this.scheduler = scheduler;
    }

    public Observable<List<T>> list() {
        return Observable.fromCallable(() -> query.forCurrentThread().list()).subscribeOn(scheduler);
    }
}
