/*
 * Drives the area-code picker through a whole pick. It waits for the adapter to fill, jumps to a
 * letter through the side bar, narrows the list with a search, and taps a row to check the result
 * handed back.
 */
package com.obvenor.bellerex.accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.accounts.areacode.SelectAreaCodeActivity;
import com.obvenor.bellerex.widget.sidebar.LetterSideBar;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class AreaCodeTest extends AppTestCase {

    /** The area code list from the bundled asset, jump by letter, search, pick. */
    @Test
    public void areaCodeIsPickedFromTheList() {
        SelectAreaCodeActivity picker = start(SelectAreaCodeActivity.class, new Intent(app(), SelectAreaCodeActivity.class));
        waitUntil(() -> picker.areaAdapter.getItemCount() > 0);
        // Once loaded, the first row's letter header reads A.
        assertEquals("A", ((TextView) picker.recyclerView.getChildAt(0).findViewById(R.id.tv_letter)).getText().toString());

        // The side bar's letter H brings the first H row (韩国) to the top.
        LetterSideBar bar = picker.letterBar;
        // The bar is drawn once before its startY and letterHeight are read, so the touch below is
        // placed against the bar as drawn.
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        // A is slot 0, so H is slot 7; 7.5 letter heights below startY is the middle of H's slot.
        float y = bar.startY + bar.letterHeight * 7.5f;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        assertEquals("H", picker.letterBarHint.getText().toString());
        assertEquals(View.VISIBLE, picker.letterBarHint.getVisibility());
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        // After the finger lifts, idling the looper lets the list's scroll to the letter run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        LinearLayoutManager layout = (LinearLayoutManager) picker.recyclerView.getLayoutManager();
        assertEquals(picker.findPositionForLetter('H'), layout.findFirstVisibleItemPosition());
        // '#' has no rows: no jump.
        assertEquals(-1, picker.findPositionForLetter('#'));

        shadowOf(picker).clickMenuItem(R.id.action_search);
        EditText query = findEditText(picker.searchView);
        query.setText("中国");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results come back asynchronously; the query 中国 leaves four rows.
        waitUntil(() -> picker.areaAdapter.getItemCount() == 4);
        // Submitting the query closes the search view while its results stay in the list.
        assertFalse(picker.searchView.isSearchOpen());

        // Tapping the first result row ends the pick and sets the activity's result.
        tap(picker.recyclerView.getChildAt(0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("+86", shadowOf(picker).getResultIntent().getStringExtra("phoneCode"));
    }

    /**
     * Searches depth-first and returns the first EditText in the view tree, or null if there is
     * none.
     */
    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
