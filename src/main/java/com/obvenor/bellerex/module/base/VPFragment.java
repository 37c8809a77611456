/*
 * Turns show/hide, visibility hints, or plain resume and pause into onFragmentVisible and
 * onFragmentInvisible calls. getVisibilityMode picks which of these sources drives the callbacks.
 * hasLoaded and isVisibleToUser carry state between onResume, onPause, onHiddenChanged and
 * setUserVisibleHint.
 */
package com.obvenor.bellerex.module.base;

import androidx.annotation.ContentView;
import androidx.annotation.LayoutRes;


public abstract class VPFragment<P extends BasePresenter> extends BaseFragment<P> {

    /**
     * In mode 2 this means the visible callback has fired for the current stretch of visibility;
     * onPause and a false hint clear it.
     */
    public boolean hasLoaded;

    public boolean isVisibleToUser;

    /**
     * 1: 通过 show/hide 切换可见性; 2: 通过 setUserVisibleHint 切换可见性; 其他: 跟随 onResume/onPause
     */
    public abstract int getVisibilityMode();

    public abstract void onFragmentVisible();

    public abstract void onFragmentInvisible();

    public VPFragment() {
        super();
    }

    @ContentView
    public VPFragment(@LayoutRes int contentViewLayoutId) {
       super(contentViewLayoutId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // In mode 1 the invisible callback fires only if the fragment is visible, since a hidden
        // fragment already got it from onHiddenChanged. Mode 2 also clears hasLoaded, so the next
        // resume while visible fires onFragmentVisible again. The default mode always fires.
        switch (getVisibilityMode()) {
            case 1:
                if (isVisibleToUser) {
                    onFragmentInvisible();
                }
                break;
            case 2:
                if (isVisibleToUser) {
                    hasLoaded = false;
                    onFragmentInvisible();
                }
                break;
            default:
                onFragmentInvisible();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        switch (getVisibilityMode()) {
            case 1:
                // The first resume in mode 1 counts as shown, because a fragment added visible
                // gets no onHiddenChanged call.
                if (!hasLoaded) {
                    isVisibleToUser = true;
                    hasLoaded = true;
                    onFragmentVisible();
                } else {
                    if (isVisibleToUser) {
                        onFragmentVisible();
                    }
                }
                break;
            case 2:
                // Example: on a visible page, onPause clears hasLoaded and the next onResume fires
                // visible again, while a page that is not visible stays silent.
                if (isVisibleToUser && !hasLoaded) {
                    hasLoaded = true;
                    onFragmentVisible();
                }
                break;
            default:
                onFragmentVisible();
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only mode 1 reacts to hide and show.
        if (getVisibilityMode() == 1) {
            if (!hidden) {
                isVisibleToUser = true;
                onFragmentVisible();
            } else {
                isVisibleToUser = false;
                onFragmentInvisible();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Runs in every mode, not only mode 2. A false hint fires the invisible callback only when
        // a true hint or a resume fired the visible one before.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            hasLoaded = true;
            onFragmentVisible();
        } else {
            if (hasLoaded) {
                hasLoaded = false;
                onFragmentInvisible();
            }
        }
    }
}
