/*
 * Drives the library screen through its three pickers and checks the album grid that each choice
 * yields. The activity's rvTypeList holds the type list at index 0, the sub type list at 1 and the
 * sort list at 2. tvTypeLinear echoes the current choice as type, sub type and sort joined by " ·
 * ". Each tap is followed by a waitUntil, because the grid's albums arrive asynchronously after
 * the choice changes.
 */
package com.obvenor.bellerex.library;

import static com.obvenor.bellerex.album.Ui.tapRow;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.library.LibraryActivity;
import com.obvenor.bellerex.module.library.list.LibraryListFragment;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class LibraryTest extends AppTestCase {

    /**
     * Joins the adapter's album names with commas in list order, so a one-album grid reads as just
     * that name and an empty grid reads as "".
     */
    private static String names(LibraryListFragment list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.adapter.size(); i++) {
            sb.append(i > 0 ? "," : "").append(list.adapter.get(i).getName());
        }
        return sb.toString();
    }

    /**
     * Gets the text of a picker row by taking the view the inherited row helper returns for this
     * position and reading its android.R.id.text1 view.
     */
    private static TextView cell(RecyclerView row, int position) {
        return row(row, position).findViewById(android.R.id.text1);
    }

    @Test
    public void typesSubTypesAndSortPickTheAlbums() {
        LibraryActivity library = start(LibraryActivity.class, new Intent(app(), LibraryActivity.class));
        LibraryListFragment list = (LibraryListFragment) library.getSupportFragmentManager().findFragmentById(R.id.library_list);
        // The first albums load after start; an assertion made before they arrive would see an
        // empty adapter.
        waitUntil(() -> list.adapter.size() > 0);
        assertEquals(3, library.rvTypeList[0].getAdapter().getItemCount());
        assertEquals("散文", cell(library.rvTypeList[0], 0).getText().toString());
        assertEquals("读书", cell(library.rvTypeList[1], 0).getText().toString());
        assertEquals("散文 · 读书 · " + library.getString(R.string.hottest), library.tvTypeLinear.getText().toString());
        assertEquals("城市漫步", names(list));

        // Another type lists its own sub types and albums.
        tap(cell(library.rvTypeList[0], 1));
        waitUntil(() -> "远方".equals(names(list)));
        assertEquals("摄影", cell(library.rvTypeList[1], 0).getText().toString());
        // The second type's first sub type has the same label as its type, which is why the header
        // shows the same word twice.
        assertEquals("摄影 · 摄影 · " + library.getString(R.string.hottest), library.tvTypeLinear.getText().toString());

        // A sub type no album carries leaves the grid empty.
        tap(cell(library.rvTypeList[0], 2));
        // Waiting on the header first ties the empty check below to the third type's load, not to
        // the moment before the old grid is replaced.
        waitUntil(() -> library.tvTypeLinear.getText().toString().startsWith("影音"));
        waitUntil(() -> list.adapter.size() == 0);

        tap(cell(library.rvTypeList[0], 1));
        // Index 1 of the sort list is the newest order, as the header check that follows shows;
        // the hottest order seen at start belongs to the initial choice.
        tap(cell(library.rvTypeList[2], 1));
        waitUntil(() -> library.tvTypeLinear.getText().toString().equals("摄影 · 摄影 · " + library.getString(R.string.newest)));
        waitUntil(() -> list.adapter.size() == 1);
        tapRow(list.recyclerView, 0);
        Intent album = shadowOf(library).getNextStartedActivity();
        assertEquals(AlbumDetailActivity.class.getName(), album.getComponent().getClassName());
        // The album id extra is what the detail screen is opened with.
        assertEquals("2", album.getStringExtra("albumId"));
    }
}
