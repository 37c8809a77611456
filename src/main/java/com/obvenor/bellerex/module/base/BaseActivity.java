package com.obvenor.bellerex.module.base;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.android.DispatchingAndroidInjector;

import g.o.a.b.b.UserManager;
import g.o.a.g.f.BasePresenter;
import g.z.a.b;
import g.z.a.c_2;

import h.b.f_2;

import i.a.h0.a_2;

/**
 * Base activity that pushes each lifecycle stage into lifecycleSubject. The presenter is attached
 * in onCreate and detached in onDestroy.
 */
public class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements f_2, b<ActivityEvent> {

    public static final String TAG = BaseActivity.class.getSimpleName();

    public DispatchingAndroidInjector<Object> androidInjector;

    public final a_2<ActivityEvent> lifecycleSubject = a_2.j();

    public UserManager viewHelper;

    public T presenter;

    @Override
    public h.b.b<Object> g() {
        return androidInjector;
    }

    @NonNull
    @Override
    public final <T> c_2<T> t() {
        return g.z.a.e.a_2.a(lifecycleSubject);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        h.b.a_2.a(this);
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");

        // Start-up events are emitted after the super call and teardown events before it.
        // Subscribers therefore never see an event for a state the activity is not in.
        lifecycleSubject.onNext(ActivityEvent.CREATE);

        // presenter must already be set when this runs, or onCreate throws NullPointerException.
        presenter.attachView(this);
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
        // The presenter is detached before DESTROY is emitted.
        presenter.detachView();
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }


}
