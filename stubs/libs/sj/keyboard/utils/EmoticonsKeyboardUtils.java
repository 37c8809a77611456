/*
 * Stand-in for XhsEmoticonsKeyboard's EmoticonsKeyboardUtils (no registry serves it), written from
 * the app's callers: opens and closes the soft keyboard through the InputMethodManager, tells
 * whether an activity runs full screen, and remembers the soft keyboard's height (shared
 * preferences "sj.keyboard", 280 dp until one is seen).
 */
package sj.keyboard.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EmoticonsKeyboardUtils {

    public static void openSoftKeyboard(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(editText, 0);
    }

    public static void closeSoftKeyboard(View view) {
        if (view == null || view.getWindowToken() == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    private static final String PREFS = "sj.keyboard";
    private static final String KEY_HEIGHT = "keyboard_height";

    /** The soft keyboard's height last seen, or 280 dp. */
    public static int getDefKeyboardHeight(Context context) {
        int byDefault = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 280,
                context.getResources().getDisplayMetrics());
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_HEIGHT, byDefault);
    }

    public static void setDefKeyboardHeight(Context context, int height) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(KEY_HEIGHT, height).apply();
    }
}
