/*
 * Drives the album detail screen under Robolectric as three users would: a signed-in reader, the
 * album's author and a guest. Each result is checked on the screen and then against the server
 * through the app's API service. open starts the screen by intent and blocks until both the album
 * and its article rows have loaded. serverAlbum reads the album straight from the API, so a follow
 * is checked where it lands and not only on screen. Tests sign in before open, since which toolbar
 * items and sheet entries show depends on who is signed in.
 */
package com.obvenor.bellerex.album;

import static org.junit.Assert.assertEquals;
import static com.obvenor.bellerex.album.Ui.tapMenu;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.accounts.LoginActivity;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
import com.obvenor.bellerex.module.album.detail2.AlbumDetailActivity2;
import com.obvenor.bellerex.module.share.AlbumActionSheetFragment;
import com.obvenor.bellerex.widget.albumfollow.AlbumFollowButton;

import org.junit.Test;

import bellerex.obvenor.com.R;

public class AlbumDetailTest extends AppTestCase {

    /** Opens the album as its starters do (the album link, list rows): by class with "albumId". */
    private AlbumDetailActivity open(String albumId) {
        Intent intent = new Intent(app(), AlbumDetailActivity.class).putExtra("albumId", albumId);
        AlbumDetailActivity activity;
        // The server answers once the screen is up, as it does on a device (its menu is there first).
        synchronized (backend.store()) {
            activity = start(AlbumDetailActivity.class, intent);
        }
        // Waits on both the album and at least one row, since callers read both right away; an
        // album with no articles would never satisfy this condition.
        waitUntil(() -> activity.mAlbum != null && activity.adapter.size() > 0);
        return activity;
    }

    private Album serverAlbum(String id) {
        return app().getApiService().getAlbumDetail(id).blockingFirst();
    }

    @Test
    public void readerOpensAlbumLinkAndFollowsIt() {
        // The reader account, not the album's author (the account ending in 1), so follow shows
        // and the author-only sign item stays hidden.
        signIn("13800000002", "bellerex2");
        AlbumDetailActivity activity = open("1");

        assertEquals("城市漫步", activity.tvAlbumName.getText().toString());
        assertEquals("夏木", activity.tvAuthorName.getText().toString());
        assertEquals(2, activity.adapter.size());
        MenuItem follow = activity.toolbar.getMenu().findItem(R.id.action_follow);
        assertTrue(follow.isVisible());
        assertFalse(activity.toolbar.getMenu().findItem(R.id.action_sign).isVisible());

        // The follow button lives in the menu item's action view; one follow must raise the
        // server's favorites count from 0 to 1.
        AlbumFollowButton button = follow.getActionView().findViewById(R.id.btn_follow);
        button.performClick();
        waitUntil(button::isSelected);
        assertEquals(1, serverAlbum("1").getFavorites());

        // The order toggle lists the album from its end.
        assertEquals("1", activity.adapter.getItem(0).getId());
        // Album 1 holds articles 1 and 5: before the toggle row 0 is article 1, after it row 0 is
        // article 5 and the label reads the ascending-order string.
        tap(activity.tvArticleSort);
        waitUntil(() -> "5".equals(activity.adapter.getItem(0).getId()));
        assertEquals(activity.getString(R.string.order_asc), activity.tvArticleSort.getText().toString());

        // Back from an article liked there, its row shows the new count, in the order chosen.
        int likes = activity.adapter.getItem(0).getLikeCount();
        Ui.tapRow(activity.recyclerView, 0);
        Intent article = shadowOf(activity).getNextStartedActivity();
        assertEquals("5", article.getStringExtra("articleId"));
        // The like is made on the server directly; the article screen itself is never run.
        app().getApiService().likeArticle("5", 0).blockingFirst();
        // Even a cancelled result makes the list refresh this row, and row 0 still being article 5
        // shows the chosen order survives the refresh.
        shadowOf(activity).receiveResult(article, android.app.Activity.RESULT_CANCELED, null);
        waitUntil(() -> activity.adapter.getItem(0).getLikeCount() == likes + 1);
        assertEquals("5", activity.adapter.getItem(0).getId());
    }

    @Test
    public void authorSeesSigningAndManagesFromTheMoreSheet() {
        signIn("13800000001", "bellerex1");
        AlbumDetailActivity activity = open("1");
        assertFalse(activity.toolbar.getMenu().findItem(R.id.action_follow).isVisible());
        assertTrue(activity.toolbar.getMenu().findItem(R.id.action_sign).isVisible());

        // Only the author's sheet has items; its first item opens the manage screen for the same
        // album id.
        tapMenu(activity, R.id.action_more);
        AlbumActionSheetFragment sheet = (AlbumActionSheetFragment) activity.getSupportFragmentManager().findFragmentByTag("album_action");
        tap(sheet.actionMenu.itemViews[0]);
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(AlbumDetailActivity2.class.getName(), manage.getComponent().getClassName());
        assertEquals("1", manage.getStringExtra("albumId"));
    }

    @Test
    public void guestFollowGoesToLoginAndReaderGetsNoManageEntry() {
        // No signIn here, so the screen opens as a guest; tapping follow must go to login without
        // selecting the button or changing the server count.
        AlbumDetailActivity guest = open("2");
        AlbumFollowButton button = guest.toolbar.getMenu().findItem(R.id.action_follow).getActionView().findViewById(R.id.btn_follow);
        tap(button);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
        assertFalse(button.isSelected());
        assertEquals(0, serverAlbum("2").getFavorites());

        signIn("13800000002", "bellerex2");
        AlbumDetailActivity reader = open("2");
        tapMenu(reader, R.id.action_more);
        AlbumActionSheetFragment sheet = (AlbumActionSheetFragment) reader.getSupportFragmentManager().findFragmentByTag("album_action");
        // For a reader the sheet builds no actionMenu at all, so the field stays null rather than
        // holding hidden items.
        assertNull(sheet.actionMenu);
    }
}
