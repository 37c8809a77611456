package com.obvenor.bellerex.module.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.trello.rxlifecycle3.android.FragmentEvent;

import dagger.android.DispatchingAndroidInjector;

import g.o.a.g.f.BasePresenter;
import g.z.a.b;
import g.z.a.c_2;

import h.b.f_2;

import i.a.h0.a_2;

/**
 * Dialog fragment with the same lifecycle pattern as BaseActivity, using FragmentEvent. It also
 * covers the view and attach stages.
 */
public class BaseDialogFragment<T extends BasePresenter> extends DialogFragment implements f_2, b<FragmentEvent> {

    public DispatchingAndroidInjector<Object> androidInjector;

    public final a_2<FragmentEvent> lifecycleSubject = a_2.j();

    public T presenter;

    @Override
    public h.b.b<Object> g() {
        return androidInjector;
    }

    @NonNull
    @Override
    public final <T> c_2<T> t() {
        return g.z.a.e.a_2.b(lifecycleSubject);
    }

    @Override
    public void onAttach(Context context) {
        // This runs before super.onAttach. presenter must be non-null by onCreate.
        h.b.g.a_2.b(this);
        super.onAttach(context);

        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
        // attachView runs once per onCreate and is paired with detachView in onDestroy.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW is emitted only if subclasses call super.onViewCreated.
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
        // Teardown events are emitted before the super call, mirroring the start-up events emitted
        // after it.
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
        // The presenter is detached before DESTROY is emitted to subscribers.
        presenter.detachView();
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

}
