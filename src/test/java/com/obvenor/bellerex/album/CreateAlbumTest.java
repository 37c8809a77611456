/*
 * Checks CreateAlbumActivity in both its modes: started bare it creates an album, started with an
 * albumId it edits that one. Validation runs on the OK item in a fixed order, empty name before
 * missing cover, each failure showing a toast and leaving the screen open. serverAlbum scans one
 * page of a user's albums for an exact name and returns null when none matches.
 */
package com.obvenor.bellerex.album;

import static com.obvenor.bellerex.album.Ui.tapMenu;
import static com.obvenor.bellerex.album.Ui.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.data.model.Album;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.module.album.create.CreateAlbumActivity;

import org.junit.Test;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

import bellerex.obvenor.com.R;

public class CreateAlbumTest extends AppTestCase {

    private Album serverAlbum(String userId, String name) {
        for (Album album : app().getApiService().getUserAlbums(1, 20, userId).blockingFirst().getData()) {
            if (name.equals(album.getName())) {
                return album;
            }
        }
        return null;
    }

    @Test
    public void authorCreatesAnAlbumWithNameAndCover() throws Exception {
        signIn("13800000001", "bellerex1");
        CreateAlbumActivity create = start(CreateAlbumActivity.class, new Intent(app(), CreateAlbumActivity.class));

        tapMenu(create, R.id.action_ok);
        assertEquals("作品集名字不能为空", toast());
        create.etAlbumName.setText("山海札记");
        create.etAlbumDesc.setText("路上的笔记");
        // The counter shows characters typed over the limit: 山海札记 is 4 characters, giving 4/20.
        assertEquals("4/20", create.tvAlbumNameLimit.getText().toString());
        tapMenu(create, R.id.action_ok);
        assertEquals("请上传作品集封面", toast());
        assertFalse(create.isFinishing());

        // The cover tap opens the gallery asking for a crop 512 pixels wide.
        tap(create.ivAlbumCover);
        Intent pick = shadowOf(create).getNextStartedActivity();
        assertEquals(GalleryActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("crop", false));
        assertEquals(512, pick.getIntExtra("cropWidth", 0));
        File photo = new File(app().getCacheDir(), "cover.png");
        // A 64 by 64 PNG is written to the cache so there is a real file to upload and compare
        // later.
        ImageIO.write(new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB), "png", photo);
        // What the picker's callback keeps of the cropped photo (its preview in the ImageView needs
        // Robolectric's native graphics, which Linux on Arm lacks).
        create.mAlbum.setIcon(photo.getAbsolutePath());

        tapMenu(create, R.id.action_ok);
        waitUntil(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("创建成功", toast());
        // 10001 is the user id of the author account signed in above.
        Album album = serverAlbum("10001", "山海札记");
        assertEquals("路上的笔记", album.getDesc());
        // The icon URL must serve back exactly the bytes of the uploaded file.
        try (InputStream in = new URL(album.getIcon()).openStream()) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void authorRenamesAnAlbumAndKeepsItsCover() {
        signIn("13800000001", "bellerex1");
        Intent intent = new Intent(app(), CreateAlbumActivity.class).putExtra("albumId", "1");
        CreateAlbumActivity edit = start(CreateAlbumActivity.class, intent);
        // Edit mode loads the album from the server, so the name is awaited before any check.
        waitUntil(() -> edit.etAlbumName.getText().length() > 0);
        assertEquals("城市漫步", edit.etAlbumName.getText().toString());

        edit.etAlbumName.setText("");
        tapMenu(edit, R.id.action_ok);
        assertEquals("作品集名字不能为空", toast());
        edit.etAlbumName.setText("城市慢行");
        tapMenu(edit, R.id.action_ok);
        waitUntil(edit::isFinishing);
        assertEquals("编辑成功", toast());
        // Only the name changed: the icon path and the labels, which the form never showed, must
        // come back as before.
        Album album = app().getApiService().getAlbumDetail("1").blockingFirst();
        assertEquals("城市慢行", album.getName());
        assertTrue(album.getIcon().endsWith("/media/img/album-walk-400x400.png"));
        assertArrayEquals(new String[]{"读书"}, album.getLabels());
    }
}
