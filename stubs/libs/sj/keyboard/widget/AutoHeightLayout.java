/*
 * Stand-in for XhsEmoticonsKeyboard's AutoHeightLayout (no registry serves it), written from the
 * app's callers: a SoftKeyboardSizeWatchLayout that remembers the keyboard's height (per app, in
 * shared preferences) and hands it to c(int) after inflation and whenever it changes, so a
 * subclass can size its panels to it. b(int)/b() are the keyboard up/gone calls.
 */
package sj.keyboard.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.util.TypedValue;

public abstract class AutoHeightLayout extends SoftKeyboardSizeWatchLayout implements SoftKeyboardSizeWatchLayout.b {
    private static final String PREFS = "sj.keyboard";
    private static final String KEY_HEIGHT = "keyboard_height";

    protected int softKeyboardHeight;

    public AutoHeightLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int byDefault = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280,
                context.getResources().getDisplayMetrics());
        softKeyboardHeight = prefs().getInt(KEY_HEIGHT, byDefault);
        addOnResizeListener(this);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        c(softKeyboardHeight);
    }

    /** The keyboard is up: a new height is kept and handed to c(int). */
    @Override
    public void b(int height) {
        if (height != softKeyboardHeight) {
            softKeyboardHeight = height;
            prefs().edit().putInt(KEY_HEIGHT, height).apply();
            c(height);
        }
    }

    /** The keyboard is gone. */
    @Override
    public void b() {
    }

    /** The keyboard's height is known or has changed. */
    public abstract void c(int height);
}
