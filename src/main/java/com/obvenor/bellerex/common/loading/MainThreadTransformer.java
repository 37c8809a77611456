/*
 * Moves only the delivery of a stream's events to the Android main thread and leaves subscription
 * and upstream work on their own schedulers; create saves spelling out the type parameter.
 */
package com.obvenor.bellerex.common.loading;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Observable 主线程切换类
 */
public class MainThreadTransformer<T> implements ObservableTransformer<T, T> {

    public static <T> MainThreadTransformer<T> create() {
        return new MainThreadTransformer<>();
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.observeOn(AndroidSchedulers.mainThread());
    }
}
