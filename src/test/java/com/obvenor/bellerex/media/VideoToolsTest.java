/*
 * Exercises the video trimmer, the cover frame picker and the video and audio previews against
 * clips added through DeviceMedia. The trim tests drive the VideoView by hand: the shadow only
 * records the prepared listener, so each test sets a duration and calls onPrepared itself. That
 * call is what starts the trimmer's range and frame strip. Results come back as the "data" list of
 * picked media on the finishing activity, and returnResult carries a child screen's result into
 * the gallery.
 */
package com.obvenor.bellerex.media;

import com.obvenor.bellerex.AppTestCase;
import static com.obvenor.bellerex.publisher.PublishTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.MotionEvent;

import com.google.android.exoplayer2.Player;
import com.obvenor.bellerex.media.gallery.GalleryActivity;
import com.obvenor.bellerex.media.gallery.ImagePicker;
import com.obvenor.bellerex.media.gallery.core.IMedia;
import com.obvenor.bellerex.media.preview.AudioPreviewActivity;
import com.obvenor.bellerex.media.preview.VideoPreviewActivity;
import com.obvenor.bellerex.media.videothumb.VideoThumbActivity;
import com.obvenor.bellerex.media.videotrim.RangeSeekBarView;
import com.obvenor.bellerex.media.videotrim.TrimVideoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import bellerex.obvenor.com.R;

public class VideoToolsTest extends AppTestCase {

    private GalleryActivity openGallery(int mediaType) {
        GalleryActivity gallery = start(GalleryActivity.class,
                ImagePicker.createIntent(app(), new ImagePicker.ImagePickOptions().setMediaType(mediaType)));
        // Each gallery here must show exactly one item, which marks the point where its
        // asynchronous load has finished.
        waitUntil(() -> gallery.mediaAdapter.getItemCount() == 1);
        return gallery;
    }

    @Test
    public void aClipLongerThanTwoMinutesIsTrimmedBeforeItIsReturned() throws Exception {
        DeviceMedia.install();
        // A 300_000 ms clip, five minutes long.
        File clip = DeviceMedia.addVideo(app(), "long.mp4", 300_000);
        GalleryActivity gallery = openGallery(3);
        clickItem(gallery.mediaListView, 0);
        tap(gallery.commitButton);

        TrimVideoActivity trim = (TrimVideoActivity) next(gallery);
        assertEquals(clip.getPath(), trim.getIntent().getStringExtra("path"));
        // The shadow VideoView reports only the duration it is given, so it is set to the clip's
        // length before prepare is simulated.
        shadowOf(trim.videoView).setDuration(300_000);
        shadowOf(trim.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        // After preparing, the range ends at the clip's full length in milliseconds.
        assertEquals(300_000, trim.endTime);

        // A range under the two minutes is refused.
        trim.rangeListener.onRangeChanged(trim.seekBar, 0, 60_000, MotionEvent.ACTION_UP, false, RangeSeekBarView.Thumb.MAX);
        tap(trim.commitButton);
        // A range of 0 to 60_000 ms spans 60 s, under the 120 s the toast names, so commit is
        // refused and the screen stays open.
        assertEquals(app().getString(R.string.min_duration_video_limit, 120L), ShadowToast.getTextOfLatestToast());
        assertTrue(!trim.isFinishing());

        // A range of 30_000 to 180_000 ms spans 150 s, which meets the minimum; the listener is
        // called as the finished drag of the left thumb.
        trim.rangeListener.onRangeChanged(trim.seekBar, 30_000, 180_000, MotionEvent.ACTION_UP, true, RangeSeekBarView.Thumb.MIN);
        tap(trim.commitButton);
        // The screen finishes only once trimming has completed, which happens asynchronously.
        waitUntil(trim::isFinishing);
        returnResult(gallery, trim);
        assertTrue(gallery.isFinishing());
        List<IMedia> picked = shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("data");
        File out = new File(picked.get(0).getPath());
        assertEquals("long.mp4", out.getName());
        // The trimmed file keeps the clip's name and sits in a directory named crop.
        assertTrue(out.getParent().endsWith("crop"));
        assertTrue(out.length() > 0);
    }

    /** Coming back to the trim screen prepares the clip again: the frame strip stays one strip. */
    @Test
    public void theFrameStripIsNotLoadedTwice() throws Exception {
        DeviceMedia.install();
        File clip = DeviceMedia.addVideo(app(), "walk.mp4", 60_000);
        // The trim screen is started directly with the path extra, without going through the
        // gallery.
        TrimVideoActivity trim = start(TrimVideoActivity.class,
                new Intent(app(), TrimVideoActivity.class).putExtra("path", clip.getPath()));
        shadowOf(trim.videoView).setDuration(60_000);
        shadowOf(trim.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        // One prepare fills the strip with ten frames for this minute-long clip.
        waitUntil(() -> trim.adapter.getItemCount() == 10);
        // A second prepare, as happens on returning to the screen.
        shadowOf(trim.videoView).getOnPreparedListener().onPrepared(new MediaPlayer());
        // About a second of idling and sleeping lets any load that the second prepare started
        // finish before the count is checked.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(10, trim.adapter.getItemCount());
    }

    @Test
    public void aFrameOfTheClipBecomesTheCover() throws Exception {
        DeviceMedia.install();
        File clip = DeviceMedia.addVideo(app(), "walk.mp4", 20_000);
        VideoThumbActivity thumb = start(VideoThumbActivity.class,
                new Intent(app(), VideoThumbActivity.class).putExtra("url", clip.getAbsolutePath()));
        // The 20_000 ms clip shows four frames in the picker, and the preview must hold a decoded
        // bitmap before a frame is chosen.
        waitUntil(() -> thumb.frameAdapter.getItemCount() == 4 && thumb.preview.getDrawable() instanceof BitmapDrawable);
        // Picks the third frame as the cover.
        clickItem(thumb.frameList, 2);
        tap(thumb.commitButton);
        waitUntil(thumb::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(thumb).getResultCode());
        List<IMedia> cover = shadowOf(thumb).getResultIntent().getParcelableArrayListExtra("data");
        File jpeg = new File(cover.get(0).getPath());
        // The cover is a JPEG named after the clip.
        assertEquals("walk.jpg", jpeg.getName());
        assertTrue(jpeg.length() > 0);
    }

    @Test
    public void previewsPlayTheChosenClipAndRecording() throws Exception {
        DeviceMedia.install();
        File clip = DeviceMedia.addVideo(app(), "short.mp4", 10_000);
        File song = DeviceMedia.addAudio(app(), "song.mp3", 90_000);

        // Both files are on the device, yet this gallery must show exactly one item, and tapping
        // preview opens the video preview.
        GalleryActivity videos = openGallery(3);
        clickItem(videos.mediaListView, 0);
        tap(videos.previewButton);
        VideoPreviewActivity video = (VideoPreviewActivity) next(videos);
        assertEquals(Uri.fromFile(clip).toString(), video.url);
        // ExoPlayer prepares asynchronously; reaching ready with playWhenReady set means playback
        // starts without a further tap.
        waitUntil(() -> video.player.getPlaybackState() == Player.STATE_READY);
        assertTrue(video.player.getPlayWhenReady());

        GalleryActivity audios = openGallery(2);
        clickItem(audios.mediaListView, 0);
        tap(audios.previewButton);
        AudioPreviewActivity audio = (AudioPreviewActivity) next(audios);
        // The audio preview takes its file from the "url" extra.
        assertEquals(Uri.fromFile(song).toString(), audio.getIntent().getStringExtra("url"));
        // A tap anywhere closes the overlay.
        tap(audio.findViewById(R.id.root_view));
        assertTrue(audio.isFinishing());
    }
}
