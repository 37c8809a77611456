/*
 * Stand-in for XhsEmoticonsKeyboard's AutoHeightLayout (no registry serves it), written from the
 * app's callers: a SoftKeyboardSizeWatchLayout that remembers the keyboard's height
 * (EmoticonsKeyboardUtils.get/setDefKeyboardHeight) and hands it to
 * onSoftKeyboardHeightChanged after inflation and whenever it changes, so a subclass can size its
 * panels to it.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;

import sj.keyboard.utils.EmoticonsKeyboardUtils;

public abstract class AutoHeightLayout extends SoftKeyboardSizeWatchLayout implements SoftKeyboardSizeWatchLayout.OnResizeListener {
    protected int softKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        softKeyboardHeight = EmoticonsKeyboardUtils.getDefKeyboardHeight(context);
        addOnResizeListener(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        onSoftKeyboardHeightChanged(softKeyboardHeight);
    }

    /** The keyboard is up: a new height is kept and handed to onSoftKeyboardHeightChanged. */
    @Override
    public void OnSoftPop(int height) {
        if (height != softKeyboardHeight) {
            softKeyboardHeight = height;
            EmoticonsKeyboardUtils.setDefKeyboardHeight(getContext(), height);
            onSoftKeyboardHeightChanged(height);
        }
    }

    /** The keyboard is gone. */
    @Override
    public void OnSoftClose() {
    }

    /** The keyboard's height is known or has changed. */
    public abstract void onSoftKeyboardHeightChanged(int height);
}
