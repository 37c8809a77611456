/*
 * Wraps a stream so that subclasses are told when loading starts and when it stops.
 */
package com.obvenor.bellerex.common.loading;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public abstract class LoadingTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> observable) {
        // Each subscription calls onStartLoad, and doFinally calls onStopLoad once after
        // completion, error or disposal; items are delivered on the Android main thread.
        return observable.observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            onStartLoad();
        }).doFinally(() -> {
            onStopLoad();
        });
    }
    public abstract void onStartLoad();
    public abstract void onStopLoad();
}
