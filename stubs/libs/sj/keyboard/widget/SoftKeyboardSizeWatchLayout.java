/*
 * Stand-in for XhsEmoticonsKeyboard's SoftKeyboardSizeWatchLayout (no registry serves it), written
 * from the app's callers: a RelativeLayout that watches the window's visible frame and tells its
 * listeners when the soft keyboard comes up (with its height) and goes away. mScreenHeight is the
 * frame's full bottom (0: measure again).
 */
package sj.keyboard.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class SoftKeyboardSizeWatchLayout extends RelativeLayout {

    public interface OnResizeListener {
        /** The soft keyboard is up, this many pixels high. */
        void OnSoftPop(int height);

        /** The soft keyboard is gone. */
        void OnSoftClose();
    }

    protected int mScreenHeight;
    private boolean softKeyboardPop;
    private int nowHeight = -1;
    private final Rect frame = new Rect();
    private final List<OnResizeListener> listeners = new ArrayList<>();

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
        getRootView().getWindowVisibleDisplayFrame(frame);
        if (mScreenHeight == 0) mScreenHeight = frame.bottom;
        int height = mScreenHeight - frame.bottom;
        // Less than a fifth of the frame is a bar (navigation, status), not a keyboard.
        boolean pop = height > mScreenHeight / 5;
        if (pop && (!softKeyboardPop || height != nowHeight)) {
            softKeyboardPop = true;
            nowHeight = height;
            for (OnResizeListener l : new ArrayList<>(listeners)) l.OnSoftPop(height);
        } else if (!pop && softKeyboardPop) {
            softKeyboardPop = false;
            nowHeight = -1;
            for (OnResizeListener l : new ArrayList<>(listeners)) l.OnSoftClose();
        }
    };

    public SoftKeyboardSizeWatchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
    }

    public void addOnResizeListener(OnResizeListener listener) {
        listeners.add(listener);
    }

    /** Whether the soft keyboard is up. */
    public boolean isSoftKeyboardPop() {
        return softKeyboardPop;
    }
}
