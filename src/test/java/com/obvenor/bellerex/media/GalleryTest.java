/*
 * Runs the gallery picker over images added through DeviceMedia and checks selection, preview,
 * commit and cropping. Each test installs the media provider first, so the gallery's query sees
 * only that test's files. Results are read from the activity's shadow as the result code and the
 * "data" list of picked media, whose order must follow the order in which items were tapped.
 */
package com.obvenor.bellerex.media;

import com.obvenor.bellerex.AppTestCase;
import static com.obvenor.bellerex.publisher.PublishTest.clickItem;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.media.imagecrop.CropPhotoActivity;
import com.obvenor.bellerex.media.preview.ImagesPreviewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalleryTest extends AppTestCase {

    private GalleryActivity openGallery(ImagePicker.ImagePickOptions options, int items) {
        GalleryActivity gallery = start(GalleryActivity.class, ImagePicker.createIntent(app(), options));
        // Waits for the given item count because the gallery fills its adapter asynchronously from
        // the media query.
        waitUntil(() -> gallery.mediaAdapter.getItemCount() == items);
        return gallery;
    }

    @Test
    public void picksUpToTheLimitInTheOrderTappedAndPreviewsThem() throws Exception {
        DeviceMedia.install();
        for (int i = 0; i < 10; i++) {
            // Ten 40x30 images, one more than the limit set below.
            DeviceMedia.addImage(app(), "p" + i + ".png", 40, 30);
        }
        // The editor's limit: nine images.
        GalleryActivity gallery = openGallery(new ImagePicker.ImagePickOptions().setMaxCount(9), 10);
        // Tapping from the last index down makes the tap order differ from the grid order. The
        // tenth tap, on index 0, exceeds the limit of nine and only shows the limit toast.
        for (int i = 9; i >= 0; i--) {
            clickItem(gallery.mediaListView, i);
        }
        assertEquals("最多选择9个", ShadowToast.getTextOfLatestToast());
        assertEquals(9, gallery.mediaAdapter.getSelectedCount());
        assertEquals(View.VISIBLE, gallery.bottomBar.getVisibility());
        // Tapping a chosen one again lets it go.
        clickItem(gallery.mediaListView, 9);
        assertEquals(8, gallery.mediaAdapter.getSelectedCount());

        tap(gallery.previewButton);
        ImagesPreviewActivity preview = (ImagesPreviewActivity) next(gallery);
        String[] urls = preview.getIntent().getStringArrayExtra("urls");
        assertEquals(8, urls.length);
        // The first URL is the first item of the selection, so the preview keeps selection order
        // rather than grid order.
        assertEquals(Uri.fromFile(new File(gallery.mediaAdapter.getSelectedItems().get(0).getPath())).toString(), urls[0]);
        // The indicator shows position over total, starting at the first of the eight.
        assertEquals("1/8", ((android.widget.TextView) preview.findViewById(bellerex.obvenor.com.R.id.tv_indicator)).getText().toString());

        tap(gallery.commitButton);
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
        List<IMedia> picked = shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("data");
        List<String> paths = new ArrayList<>();
        for (IMedia media : picked) {
            paths.add(media.getPath());
        }
        List<String> expected = new ArrayList<>();
        for (com.obvenor.bellerex.media.gallery.bean.Media media : gallery.mediaAdapter.getSelectedItems()) {
            expected.add(media.getPath());
        }
        // The returned paths equal the selection, in the same order.
        assertEquals(expected, paths);
    }

    @Test
    public void aPhotoIsCroppedToTheAskedSize() throws Exception {
        DeviceMedia.install();
        // A 400x300 source, so a 200x200 output cannot be the unchanged image.
        DeviceMedia.addImage(app(), "face.png", 400, 300);
        GalleryActivity gallery = openGallery(new ImagePicker.ImagePickOptions().setCrop(true).setCropSize(200, 200), 1);
        // With cropping on, the commit button reads as a next step rather than a finish.
        assertEquals(app().getString(bellerex.obvenor.com.R.string.next_step), gallery.commitButton.getText().toString());
        clickItem(gallery.mediaListView, 0);
        tap(gallery.commitButton);

        CropPhotoActivity crop = (CropPhotoActivity) next(gallery);
        // The crop view gets its bitmap asynchronously; committing before a drawable is set would
        // leave nothing to crop.
        waitUntil(() -> crop.findViewById(bellerex.obvenor.com.R.id.crop_image) != null
                && ((android.widget.ImageView) crop.findViewById(bellerex.obvenor.com.R.id.crop_image)).getDrawable() != null);
        tap(crop.findViewById(bellerex.obvenor.com.R.id.tv_bottom_bar_commit));
        waitUntil(crop::isFinishing);
        // Hands the crop screen's result back to the gallery, which then finishes with the cropped
        // file.
        returnResult(gallery, crop);

        assertTrue(gallery.isFinishing());
        List<IMedia> picked = shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("data");
        File out = new File(picked.get(0).getPath());
        assertTrue(out.getName().endsWith(".jpg"));
        BitmapFactory.Options size = new BitmapFactory.Options();
        // Decodes only the header, so the size check reads width and height without loading
        // pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.getPath(), size);
        assertArrayEquals(new int[]{200, 200}, new int[]{size.outWidth, size.outHeight});
    }
}
