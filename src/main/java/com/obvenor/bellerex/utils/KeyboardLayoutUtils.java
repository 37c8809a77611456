/*
 * Reports when the soft keyboard shows or hides by watching layout passes of the activity's
 * content view. addKeyboardVisibleChangedListener attaches a RootViewLayoutListener to that view's
 * tree observer. On each global layout, the listener compares the visible window frame height with
 * the height from the previous pass. When it changes, the listener decides visibility from how
 * much of the root view's height is hidden. Nothing here removes the listener once it is added.
 */
package com.obvenor.bellerex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class KeyboardLayoutUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void addKeyboardVisibleChangedListener(Activity activity, KeyboardVisibleChangedListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, listener}, null, changeQuickRedirect, true, 6690, new Class[]{Activity.class, KeyboardVisibleChangedListener.class}, Void.TYPE).isSupported) {
            return;
        }
        View rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new RootViewLayoutListener(activity, rootView, listener));
    }

    public static class RootViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * This holds the frame from the previous pass. It starts empty with a height of 0, so the
         * first layout with a visible frame reports a change.
         */
        final Rect mRootViewRect = new Rect();
        private Context mContext;
        private KeyboardVisibleChangedListener mListener;
        private View mRootView;

        public RootViewLayoutListener(Context context, View rootView, KeyboardVisibleChangedListener listener) {
            // The context is used only to convert dp to pixels.
            this.mContext = context.getApplicationContext();
            this.mRootView = rootView;
            this.mListener = listener;
        }

        @Override
        public void onGlobalLayout() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6691, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The old height must be read before getWindowVisibleDisplayFrame overwrites the rect.
            // Otherwise the rect would be compared with itself and no change would ever be
            // reported.
            int height = this.mRootViewRect.height();
            this.mRootView.getWindowVisibleDisplayFrame(this.mRootViewRect);
            if (height != this.mRootViewRect.height()) {
                // Keyboard is considered visible when more than 100dp of the root view is covered
                if (this.mRootView.getRootView().getHeight() - this.mRootViewRect.height() > Utils.dip2px(this.mContext, 100.0f)) {
                    // With a null listener, the frame is still tracked but nobody is told.
                    KeyboardVisibleChangedListener keyboardVisibleChangedListener = this.mListener;
                    if (keyboardVisibleChangedListener != null) {
                        keyboardVisibleChangedListener.onVisibleChanged(true);
                    }
                } else {
                    KeyboardVisibleChangedListener keyboardVisibleChangedListener = this.mListener;
                    if (keyboardVisibleChangedListener != null) {
                        keyboardVisibleChangedListener.onVisibleChanged(false);
                    }
                }
            }
        }
    }

    /**
     * This is called from the layout pass only when the visible frame height changes, so two calls
     * in a row can report the same state.
     */
    public interface KeyboardVisibleChangedListener {
        void onVisibleChanged(boolean visible);
    }
}
