/*
 * Exercises the author's album tools: the manage screen (AlbumDetailActivity2), the article picker
 * it opens and the single-album picker, checking each change both on screen and on the server.
 * openManage starts the manage screen and waits for its album. serverArticles and
 * serverLooseArticles read id lists back through the API, and shown reads ids in the manage
 * screen's adapter order. Every list comparison is ordered, so these helpers also prove where an
 * added or dragged article ends up.
 */
package com.obvenor.bellerex.album;

import static com.obvenor.bellerex.album.Ui.tapMenu;
import static com.obvenor.bellerex.album.Ui.tapRow;
import static com.obvenor.bellerex.album.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Article;
import com.obvenor.bellerex.module.album.add.AddArticleActivity;
import com.obvenor.bellerex.module.album.choose.AddAlbumActivity;
import com.obvenor.bellerex.module.album.choose.SingleAlbumAdapter;
import com.obvenor.bellerex.module.album.detail2.AlbumDetailActivity2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bellerex.obvenor.com.R;

public class AlbumManageTest extends AppTestCase {

    /** The manage screen as the album's action sheet starts it. */
    private AlbumDetailActivity2 openManage(String albumId) {
        Intent intent = new Intent(app(), AlbumDetailActivity2.class).putExtra("albumId", albumId);
        AlbumDetailActivity2 manage = start(AlbumDetailActivity2.class, intent);
        waitUntil(() -> manage.album != null);
        return manage;
    }

    private List<String> serverArticles(String albumId) {
        List<String> ids = new ArrayList<>();
        // Ids are kept in the order the server returns them, so equality checks also test the
        // album's order.
        for (Article a : app().getApiService().getAlbumArticles(1, 30, albumId, 0).blockingFirst().getData()) {
            ids.add(a.getId());
        }
        return ids;
    }

    private static List<String> shown(AlbumDetailActivity2 manage) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < manage.articleAdapter.size(); i++) {
            ids.add(manage.articleAdapter.get(i).getId());
        }
        return ids;
    }

    @Test
    public void authorAddsRemovesAndReordersArticles() {
        signIn("13800000001", "bellerex1");
        AlbumDetailActivity2 manage = openManage("1");
        assertEquals(List.of("1", "5"), shown(manage));
        // Row text joins a 1-based position with the title: row 0 of album 1 is article 1, titled
        // 清晨的书店, giving "1. 清晨的书店".
        assertEquals("1. 清晨的书店", ((android.widget.TextView) row(manage.recyclerView, 0).findViewById(R.id.tv_article_name)).getText().toString());

        // The picker lists the author's articles that are in no album; OK with none chosen only hints.
        tap(manage.findViewById(R.id.tv_add_articles));
        // next gives the picker screen that manage started; the picker fills its list of the
        // author's two loose articles asynchronously, hence the wait.
        AddArticleActivity picker = (AddArticleActivity) next(manage);
        waitUntil(() -> picker.adapter.size() == 2);
        tapMenu(picker, R.id.action_ok);
        assertEquals("请选择需要添加的作品", toast());
        // The picker's row order is not pinned down, so the row of article 3 is found first: 0 if
        // row 0 is article 3, otherwise 1.
        int rain = picker.adapter.get(0).getId().equals("3") ? 0 : 1;
        tapRow(picker.recyclerView, rain);
        tapMenu(picker, R.id.action_ok);
        // returnResult hands the picker's result to manage, which appends article 3 after the
        // existing two, giving 1, 5, 3 on the server.
        returnResult(manage, picker);
        waitUntil(() -> manage.articleAdapter.size() == 3);
        assertEquals(List.of("1", "5", "3"), serverArticles("1"));

        // Remove with nothing ticked only hints; then tick the first row and remove it.
        tap(manage.findViewById(R.id.tv_remove_articles));
        assertEquals("请选择需要删除的作品", toast());
        // Ticking row 0 (article 1) and removing it leaves 5, 3, with the remaining order
        // unchanged.
        tapRow(manage.recyclerView, 0);
        tap(manage.findViewById(R.id.tv_remove_articles));
        waitUntil(() -> manage.articleAdapter.size() == 2);
        assertEquals(List.of("5", "3"), serverArticles("1"));

        // Drag the first row onto the second.
        manage.dragCallback.onMove(manage.recyclerView,
                manage.recyclerView.getChildViewHolder(row(manage.recyclerView, 0)),
                manage.recyclerView.getChildViewHolder(row(manage.recyclerView, 1)));
        // onMove updates the local list at once, turning 5, 3 into 3, 5, while the server's order
        // is only awaited after, since it reaches the server later.
        assertEquals(List.of("3", "5"), shown(manage));
        waitUntil(() -> serverArticles("1").equals(List.of("3", "5")));
    }

    @Test
    public void authorDeletesTheAlbum() {
        signIn("13800000001", "bellerex1");
        AlbumDetailActivity2 manage = openManage("1");
        tap(manage.findViewById(R.id.tv_delete_album));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(manage::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        // The default passed here is 0, so -1 proves the screen set the type extra itself.
        assertEquals(-1, shadowOf(manage).getResultIntent().getIntExtra("type", 0));
        assertEquals("已删除该作品集", toast());
        // Its articles are in no album now: the picker offers them again.
        assertTrue(serverLooseArticles().containsAll(List.of("1", "5")));
    }

    /**
     * Asks for album id "0", which these tests read as the articles that belong to no album.
     */
    private List<String> serverLooseArticles() {
        List<String> ids = new ArrayList<>();
        for (Article a : app().getApiService().getAlbumArticles(1, 100, "0", 0).blockingFirst().getData()) {
            ids.add(a.getId());
        }
        return ids;
    }

    private static SingleAlbumAdapter albums(AddAlbumActivity picker) {
        // The album list's adapter is the single-choice adapter; the cast fails if it is any other
        // kind.
        return (SingleAlbumAdapter) ((RecyclerView) picker.findViewById(R.id.rv_album_list)).getAdapter();
    }

    @Test
    public void authorPicksOneOfTheirAlbumsOrNone() {
        signIn("13800000001", "bellerex1");
        Intent intent = new Intent(app(), AddAlbumActivity.class).putExtra("albumId", "1");
        AddAlbumActivity picker = start(AddAlbumActivity.class, intent);
        SingleAlbumAdapter albums = albums(picker);
        // The author has one album; opening with albumId 1 preselects it.
        waitUntil(() -> albums.size() == 1);
        assertEquals("城市漫步", albums.getSelectedAlbum().getName());

        // "No album" clears the choice; OK then answers without an album.
        tap(picker.findViewById(R.id.iv_single_checkbox));
        assertNull(albums.getSelectedAlbum());
        tapMenu(picker, R.id.action_ok);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertNull(shadowOf(picker).getResultIntent());

        // Without an albumId nothing is preselected; ticking the checkbox inside row 0 chooses
        // album 1, and OK returns its id.
        AddAlbumActivity again = start(AddAlbumActivity.class, new Intent(app(), AddAlbumActivity.class));
        SingleAlbumAdapter mine = albums(again);
        waitUntil(() -> mine.size() == 1);
        assertNull(mine.getSelectedAlbum());
        tap(row(again.findViewById(R.id.rv_album_list), 0).findViewById(R.id.iv_single_checkbox));
        tapMenu(again, R.id.action_ok);
        assertEquals("1", shadowOf(again).getResultIntent().getStringExtra("albumId"));
    }
}
