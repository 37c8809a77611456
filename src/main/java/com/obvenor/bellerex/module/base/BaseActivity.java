/*
 * Base for injected activities that publish their lifecycle as an Rx stream and attach a
 * presenter. onCreate injects dependencies, then emits CREATE and hands the activity to
 * presenter.takeView. Each later callback pushes its ActivityEvent into lifecycleSubject, which
 * bindUntilEvent and bindToLifecycle use to end subscriptions. onDestroy drops the view from the
 * presenter before emitting DESTROY.
 */
package com.obvenor.bellerex.module.base;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

import com.obvenor.bellerex.data.local.Preferences;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements HasAndroidInjector, LifecycleProvider<ActivityEvent> {

    public static final String TAG = BaseActivity.class.getSimpleName();

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound mid-life
     * still sees the current state.
     */
    public final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Inject
    public Preferences preferences;

    @Inject
    public T presenter;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @NonNull
    @Override
    public final Observable<ActivityEvent> lifecycle() {
        // hide() stops callers from casting the result back to a subject and emitting events into
        // it.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // Ends a stream at the event opposite the one current when it subscribed; for example, a
        // subscription made after RESUME ends at PAUSE.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter and preferences are set before
        // framework work or subclass code reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");

        lifecycleSubject.onNext(ActivityEvent.CREATE);

        // takeView comes after CREATE is emitted, so streams the presenter binds at this point see
        // the activity as already created.
        presenter.takeView(this);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onPause() {
        // Closing events are emitted before calling super, while the activity is still in the
        // state being left, so bound streams stop first.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
        Log.i(TAG, "onPause");
    }

    @CallSuper
    @Override
    public void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
        Log.i(TAG, "onStop");
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // Runs before DESTROY is emitted, matching takeView in onCreate.
        presenter.dropView();
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }


}
