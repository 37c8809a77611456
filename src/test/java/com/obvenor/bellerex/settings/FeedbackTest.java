/*
 * Walks the feedback form opened from the help screen. Submitting is refused first for missing
 * text, then for a missing image. After an image is picked in the gallery, the feedback is sent
 * and stored by the test backend. The device image comes from DeviceMedia, and the class-level
 * Config installs ShadowFileImageDecoder for decoding it.
 */
package com.obvenor.bellerex.settings;

import static com.obvenor.bellerex.publisher.PublishTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.obvenor.bellerex.media.DeviceMedia;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.module.settings.feedback.FeedbackActivity;
import com.obvenor.bellerex.module.settings.help.HelpActivity;
import com.obvenor.bellerex.AppTestCase;
import com.obvenor.bellerex.ShadowFileImageDecoder;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import bellerex.obvenor.com.R;

@Config(shadows = ShadowFileImageDecoder.class)
public class FeedbackTest extends AppTestCase {

    /**
     * Help → feedback: the text and at least one image are asked for; the image is uploaded,
     * then the feedback carries its address.
     */
    @Test
    public void feedbackWithAnImageReachesTheServer() throws Exception {
        signIn("13800000003", "bellerex3");
        DeviceMedia.install();
        DeviceMedia.addImage(app(), "screen.png", 60, 40);
        HelpActivity help = start(HelpActivity.class, new Intent(app(), HelpActivity.class));
        tap(help.findViewById(R.id.btn_feedback));
        FeedbackActivity feedback = (FeedbackActivity) next(help);

        // The checks run in a fixed order, content first and then the image count, so each toast
        // names only the first missing part.
        tap(feedback.findViewById(R.id.btn_commit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        feedback.etContent.setText("收藏夹加载慢");
        tap(feedback.findViewById(R.id.btn_commit));
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());

        tap(feedback.addImageView);
        GalleryActivity gallery = (GalleryActivity) next(feedback);
        // The gallery is opened with maxCount 6 as its selection limit.
        assertEquals(6, gallery.getIntent().getIntExtra("maxCount", 0));
        waitUntil(() -> gallery.mediaAdapter.getItemCount() == 1);
        clickItem(gallery.mediaListView, 0);
        tap(gallery.commitButton);
        // returnResult hands the gallery's result back to the form; one picked image gives one
        // entry in imageAdapter.
        returnResult(feedback, gallery);
        assertEquals(1, feedback.imageAdapter.size());

        tap(feedback.findViewById(R.id.btn_commit));
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> received = backend.store().feedback();
        assertEquals(1, received.size());
        assertEquals("收藏夹加载慢", received.get(0).get("content").getAsString());
        // img must be an address under the backend's /upload/ path, which shows the image was
        // uploaded before the feedback was posted.
        assertTrue(received.get(0).get("img").getAsString().startsWith(backend.baseUrl() + "/upload/"));
    }
}
