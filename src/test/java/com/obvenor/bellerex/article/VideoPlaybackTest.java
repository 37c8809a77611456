/*
 * Checks video article "4" under Robolectric's media player shadow. openVideo builds and shows an
 * ArticleDetailActivity for a given intent, then waits until its fragment has loaded the article.
 * The test plays the stream page, seeks, pauses and resumes, then closes it and reopens it to
 * check that playback goes on from the earlier position. It then follows the detail link to the
 * regular video page, where the "video_stream" extra is false. On that page it toggles fullscreen
 * to check the window flag, the bottom bar and the back key.
 */
package com.obvenor.bellerex.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.video.VideoArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.video.VideoStreamDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import bellerex.obvenor.com.R;

public class VideoPlaybackTest extends ArticleScreen {

    private ActivityController<ArticleDetailActivity> openVideo(Intent intent) {
        // setup() runs the activity through create, start and resume, and visible() attaches its
        // window. The test needs that attached window for view clicks and for reading window
        // flags.
        ActivityController<ArticleDetailActivity> screen = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().visible();
        waitUntil(() -> screen.get().currentFragment != null && screen.get().currentFragment.mArticle != null);
        return screen;
    }

    @Test
    public void videoPlaysResumesWhereItWasLeftAndGoesFullscreen() {
        // The device plays any medium as one minute of picture and sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));

        ActivityController<ArticleDetailActivity> first = openVideo(ArticleScreen.articleIntent(app(), "4"));
        VideoStreamDetailFragment stream = (VideoStreamDetailFragment) first.get().currentFragment;
        // The progress bar going GONE is taken as the sign that loading has finished, so later
        // position checks start from real playback.
        waitUntil(() -> stream.presenter.isPlaying() && stream.mProgressBar.getVisibility() == View.GONE);
        // 15 seconds lies well inside the 60-second duration given above.
        stream.presenter.seek(15_000);
        first.pause();
        assertFalse(stream.presenter.isPlaying());
        first.resume();
        assertTrue(stream.presenter.isPlaying());
        // The position is read after resume, so the reopened screen is compared against where
        // playback actually stood.
        long left = stream.presenter.getPosition();
        assertTrue(left > 0);
        first.get().onBackPressed();
        // The first screen is torn down completely before reopening. The reopened position
        // therefore has to come from what was kept when it closed.
        first.pause().stop().destroy();

        // Opened again it goes on from there; its detail link opens the regular video page.
        ActivityController<ArticleDetailActivity> again = openVideo(ArticleScreen.articleIntent(app(), "4"));
        VideoStreamDetailFragment stream2 = (VideoStreamDetailFragment) again.get().currentFragment;
        waitUntil(() -> stream2.presenter.isPlaying() && stream2.mProgressBar.getVisibility() == View.GONE);
        // The check is >= rather than equal because the reopened player may already have moved on
        // past the saved position.
        assertTrue(stream2.presenter.getPosition() >= left);
        tap(stream2.tvArticleDetail);
        Intent regular = shadowOf(again.get()).getNextStartedActivity();
        // The default is true, so this passes only if the extra is present and set to false.
        assertFalse(regular.getBooleanExtra("video_stream", true));
        // The stream page finishes as it hands over to the regular page.
        assertTrue(again.get().isFinishing());
        again.pause().stop().destroy();

        ArticleDetailActivity page = openVideo(regular).get();
        VideoArticleDetailFragment video = (VideoArticleDetailFragment) page.currentFragment;
        View bottomBar = page.findViewById(R.id.ll_article_bottom_layout);
        tap(page.findViewById(R.id.exo_fullscreen));
        // Masking with FLAG_FULLSCREEN isolates that one bit of the window flags.
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, bottomBar.getVisibility());
        // Back leaves fullscreen first, not the page.
        page.onBackPressed();
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertFalse(page.isFinishing());
        // Leaving fullscreen does not pause the video.
        assertTrue(video.presenter.isPlaying());
    }
}
