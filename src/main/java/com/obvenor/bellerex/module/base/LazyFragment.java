/*
 * Keeps its root view across view re-creation, so a fragment rebuilt from the back stack reuses
 * its old views. onCreateView inflates only on the first call and records whether the view was
 * cached. The final onViewCreated passes that flag to onLazyViewCreated, where subclasses do their
 * set-up.
 */
package com.obvenor.bellerex.module.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


public class LazyFragment<T extends BasePresenter> extends BaseFragment<T> {

    public View rootView;

    /**
     * False after the first inflation, and true each later time the same rootView is returned,
     * such as when coming back from the back stack.
     */
    public boolean isViewCached;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 已经缓存的视图不必重新创建
        if (this.rootView == null) {
            this.rootView = super.onCreateView(inflater, container, savedInstanceState);
            isViewCached = false;
        } else {
            isViewCached = true;
        }
        return this.rootView;
    }

    @Override
    public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        onLazyViewCreated(view, savedInstanceState, isViewCached);
    }

    public void onLazyViewCreated(View view, @Nullable Bundle savedInstanceState, boolean isViewCached) {

    }
}
