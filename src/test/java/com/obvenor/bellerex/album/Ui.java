/*
 * Builds menu taps, row taps and the latest toast on AppTestCase's idle, row and tap and on
 * Robolectric's shadows.
 */
package com.obvenor.bellerex.album;

import static com.obvenor.bellerex.AppTestCase.idle;
import static com.obvenor.bellerex.AppTestCase.row;
import static com.obvenor.bellerex.AppTestCase.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

/** A user's taps for the album, book and library tests. */
public final class Ui {

    private Ui() {
    }

    /**
     * Idles before so the menu exists, and after so the item's handler has run before the caller
     * asserts.
     */
    public static void tapMenu(Activity activity, int itemId) {
        idle();
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    public static String toast() {
        // Only the most recent toast counts, so callers check it right after the action that shows
        // it.
        return ShadowToast.getTextOfLatestToast();
    }
}
