package com.obvenor.bellerex.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MenuItem;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.module.album.detail.AlbumDetailActivity;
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
        waitUntil(() -> activity.mAlbum != null && activity.adapter.size() > 0);
        return activity;
    }

    private Album serverAlbum(String id) {
        return app().getApiService().getAlbumDetail(id).blockingFirst();
    }

    @Test
    public void readerOpensAlbumLinkAndFollowsIt() {
        signIn("13800000002", "bellerex2");
        AlbumDetailActivity activity = open("1");

        assertEquals("城市漫步", activity.tvAlbumName.getText().toString());
        assertEquals("夏木", activity.tvAuthorName.getText().toString());
        assertEquals(2, activity.adapter.size());
        MenuItem follow = activity.toolbar.getMenu().findItem(R.id.action_follow);
        assertTrue(follow.isVisible());
        assertFalse(activity.toolbar.getMenu().findItem(R.id.action_sign).isVisible());

        AlbumFollowButton button = follow.getActionView().findViewById(R.id.btn_follow);
        button.performClick();
        waitUntil(button::isSelected);
        assertEquals(1, serverAlbum("1").getFavorites());
    }
}
