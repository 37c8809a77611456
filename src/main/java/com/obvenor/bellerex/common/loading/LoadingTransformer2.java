/*
 * Lets a subclass follow the lifecycle of an Observable through hooks while the items pass through
 * unchanged. apply wraps the upstream in WrappedObservable, whose WrappedObserver calls the
 * matching hook before it forwards each item, error or completion downstream, and then moves
 * delivery to the Android main thread. onStart runs when the result is subscribed, and onFinally
 * runs after the terminal event reaches the downstream or after the subscription is disposed.
 */
package com.obvenor.bellerex.common.loading;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 加载状态监听抽象类。
 */
public abstract class LoadingTransformer2<T> implements ObservableTransformer<T, T> {

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The wrap sits before observeOn, so the onNext, onError and onComplete hooks run on the
        // upstream's thread; only downstream delivery, and onFinally after a terminal event, come
        // on the main thread.
        return new WrappedObservable<>(this, upstream)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onStart())
                .doFinally(this::onFinally);
    }

    public abstract void onStart();

    public abstract void onNext(T t);

    public abstract void onError(Throwable throwable);

    public abstract void onComplete();

    public abstract void onFinally();

    public static class WrappedObservable<T> extends Observable<T> {

        final LoadingTransformer2<T> transformer;
        final Observable<T> upstream;

        WrappedObservable(LoadingTransformer2<T> transformer, Observable<T> upstream) {
            this.transformer = transformer;
            this.upstream = upstream;
        }

        @Override
        public void subscribeActual(Observer<? super T> observer) {
            upstream.subscribe(new WrappedObserver<>(transformer, observer));
        }
    }

    public static class WrappedObserver<T> implements Observer<T> {

        final LoadingTransformer2<T> transformer;
        final Observer observer;


        WrappedObserver(LoadingTransformer2<T> transformer, Observer observer) {
            this.transformer = transformer;
            this.observer = observer;
        }

        /**
         * The upstream Disposable is passed on as is, so disposing downstream cancels the upstream
         * directly and calls no hook here.
         */
        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onNext(T t) {
            transformer.onNext(t);
            observer.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            transformer.onError(e);
            observer.onError(e);
        }

        @Override
        public void onComplete() {
            transformer.onComplete();
            observer.onComplete();
        }
    }

}
