/*
 * Gives bottom-sheet dialogs the same lifecycle stream and presenter wiring as the dialog base. It
 * also changes how the sheet opens. When the dialog is shown, the sheet's container is looked up
 * and its BottomSheetBehavior is passed to setupBehavior. By default that opens the sheet fully
 * expanded, sized to its content and not draggable; subclasses override setupBehavior to change
 * this.
 */
package com.obvenor.bellerex.module.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

import bellerex.obvenor.com.R;

public class BottomSheetBaseFragment<T extends BasePresenter> extends BottomSheetDialogFragment implements HasAndroidInjector, LifecycleProvider<FragmentEvent> {

    @Inject
    public DispatchingAndroidInjector<Object> androidInjector;

    /**
     * Holds the latest FragmentEvent; bindUntilEvent and bindToLifecycle read it to decide when
     * subscriptions end.
     */
    public final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    @Inject
    public T presenter;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    @NonNull
    @Override
    public final Observable<FragmentEvent> lifecycle() {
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
        // Picks the closing event from the latest one; for example, RESUME leads to PAUSE.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(Context context) {
        // Injecting before super.onAttach ensures presenter is set before onCreate passes this
        // fragment to it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);

        // presenter must be set by this point. dropView in onDestroy is the matching call.
        presenter.takeView(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet view exists only once the dialog is shown, so behaviour set-up waits for the
        // show listener instead of running here.
        dialog.setOnShowListener(dialogInterface -> {
            // design_bottom_sheet is the material library's sheet container id; if it is not
            // found, setupBehavior is skipped and the default sheet behaviour applies.
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                setupBehavior(behavior);
            }
        });
        return dialog;
    }

    /**
     * Runs on each show of the dialog. An override replaces all three settings, so a subclass that
     * wants any of them must set them itself or call super.
     */
    public void setupBehavior(BottomSheetBehavior behavior) {
        behavior.setFitToContents(true);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // With dragging off, the sheet cannot be swiped down to close.
        behavior.setDraggable(false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // CREATE_VIEW goes out after super, once the view exists.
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
        // Closing events come before super, so bound streams stop before the state changes.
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
        // Pairs with takeView in onCreate and runs before DESTROY is emitted.
        presenter.dropView();
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        // DETACH is the final event emitted.
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

}
