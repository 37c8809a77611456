/*
 * Fragment base that injects itself through Dagger, republishes each lifecycle stage as a
 * FragmentEvent on a BehaviorSubject, and attaches the injected presenter for the life of the
 * fragment. Opening stages emit their event after super and closing stages emit it before super.
 * Streams bound through RxLifecycle therefore end before the framework tears the fragment down.
 * Subclasses that override a lifecycle method must call super, or its event and presenter step are
 * skipped.
 */
package com.obvenor.bellerex.module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle3.android.FragmentEvent;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * Fragment with the same lifecycle pattern as BaseDialogFragment: FragmentEvent for each stage,
 * injection in onAttach, presenter taken in onCreate and dropped in onDestroy.
 */
public class BaseFragment<T extends BasePresenter> extends Fragment implements HasAndroidInjector, LifecycleProvider<FragmentEvent> {

    /**
     * AndroidSupportInjection fills this in onAttach. androidInjector() returns it so that child
     * fragments looking up their parent find an injector here.
     */
    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * A BehaviorSubject replays the latest event, so a stream that subscribes late still learns
     * the current stage.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Inject
    public T presenter;

    public BaseFragment() {
        super();
    }

    @ContentView
    public BaseFragment(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
        // hide() lets callers observe events without being able to push their own into the
        // subject.
        return lifecycleSubject.hide();
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        // A stream bound here ends at the event that mirrors the stage current when it subscribed.
        // For example, one subscribed after START completes on STOP, and one subscribed after
        // CREATE_VIEW completes on DESTROY_VIEW.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the presenter and injector are set before
        // onCreate or any child fragment needs them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // takeView runs once per onCreate and is paired with dropView in onDestroy.
        presenter.takeView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with takeView in onCreate. It runs before the DESTROY event, so the presenter
        // releases the view before streams bound to DESTROY complete.
        presenter.dropView();
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

}
