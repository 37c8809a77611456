package com.obvenor.bellerex.album;

import static com.obvenor.bellerex.AppTestCase.idle;
import static com.obvenor.bellerex.AppTestCase.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowToast;

/** A user's taps for the A5 tests (albums, books, library). */
public final class Ui {

    private Ui() {
    }

    public static void tapMenu(Activity activity, int itemId) {
        idle();
        shadowOf(activity).clickMenuItem(itemId);
        idle();
    }

    /** Lays the list out on a phone-sized screen and returns the row at the adapter position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position));
    }

    /** Hands the result of an activity the host started for a result back to the host. */
    public static void returnResult(Activity host, Activity started) {
        shadowOf(host).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
