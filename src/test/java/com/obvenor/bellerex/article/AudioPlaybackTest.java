/*
 * Plays audio article 3 through AudioService, with the test doing Android's part: it creates the
 * service, registers its binder for bindService and hands the screen's start intents to
 * onStartCommand itself. ShadowMediaPlayer is told that every source lasts 60,000 ms, and each
 * test waits for the player to reach STATE_READY before acting. The first test checks that sound
 * goes on after the screen is left and that a later screen shows a float view leading back. The
 * second checks that a sound never started stays paused when the article is reopened.
 */
package com.obvenor.bellerex.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.obvenor.bellerex.module.article.detail.ArticleDetailActivity;
import com.obvenor.bellerex.module.article.detail.audio.AudioArticleDetailFragment;
import com.obvenor.bellerex.module.article.detail.audio.AudioService;
import com.obvenor.bellerex.module.settings.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import bellerex.obvenor.com.R;

public class AudioPlaybackTest extends ArticleScreen {

    @Test
    public void audioPlaysAndGoesOnInTheFloatWindowAfterLeaving() {
        // The device plays any medium as one minute of sound; Android runs the app's service.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        // Binding to AudioService now returns this service's own binder, so the screen and the
        // test share one player.
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), AudioService.class), service.onBind(null));

        ActivityController<ArticleDetailActivity> screen = Robolectric.buildActivity(ArticleDetailActivity.class,
                ArticleScreen.articleIntent(app(), "3")).setup().visible();
        ArticleDetailActivity activity = screen.get();
        waitUntil(() -> activity.currentFragment != null && activity.currentFragment.mArticle != null);
        AudioArticleDetailFragment audio = (AudioArticleDetailFragment) activity.currentFragment;

        // The screen starts the service with the article id and the audio URL; they only take
        // effect when the test calls onStartCommand.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals("3", started.getStringExtra("articleId"));
        assertTrue(started.getStringExtra("url").endsWith("/media/audio/rain-night.wav"));
        service.onStartCommand(started, 0, 1);
        waitUntil(() -> service.player.getPlaybackState() == Player.STATE_READY);

        // Not on Wi-Fi: the listener starts it.
        tap(audio.playerControl.findViewById(R.id.exo_play));
        // The cover starts turning (its animator is kept in the view's tag).
        waitUntil(() -> audio.ivMediaRotatedCover.getTag() instanceof ObjectAnimator);
        // The presenter and the turning cover must agree that the sound is playing.
        assertTrue(audio.presenter.isPlaying());

        // Leaving the article: the sound goes on, and the screens opened next float its cover.
        activity.onBackPressed();
        // The article screen is fully destroyed, so the playing state checked afterwards comes
        // from the service alone.
        screen.pause().stop().destroy();
        SettingsActivity main = start(SettingsActivity.class, new Intent(app(), SettingsActivity.class));
        // A later screen carries the float view, found by id 1001 in its decor view; tapping its
        // cover reopens article 3.
        View floatView = main.getWindow().getDecorView().findViewById(1001);
        assertNotNull(floatView);
        assertTrue(service.player.getPlayWhenReady());
        tap(floatView.findViewById(R.id.iv_audio_cover));
        Intent back = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("3", back.getStringExtra("articleId"));
    }

    @Test
    public void aReopenedArticleWhoseSoundIsPausedShowsItStill() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AudioService service = Robolectric.buildService(AudioService.class).create().get();
        shadowOf(app()).setComponentNameAndServiceForBindService(new ComponentName(app(), AudioService.class), service.onBind(null));

        // Opened twice and left without playing: not on Wi-Fi, the sound waits for the play button.
        for (int i = 1; i <= 2; i++) {
            ActivityController<ArticleDetailActivity> screen = Robolectric.buildActivity(ArticleDetailActivity.class,
                    ArticleScreen.articleIntent(app(), "3")).setup().visible();
            waitUntil(() -> screen.get().currentFragment != null && screen.get().currentFragment.mArticle != null);
            // The screen's start of the service, past its binding.
            Intent started;
            // getNextStartedService pops intents in order, so those without a url are consumed and
            // dropped here.
            do {
                started = shadowOf(app()).getNextStartedService();
            } while (started.getStringExtra("url") == null);
            // A new start id each round, 1 then 2, as each start of a service gets its own.
            service.onStartCommand(started, 0, i);
            waitUntil(() -> service.player.getPlaybackState() == Player.STATE_READY);
            // Back and destroy without tapping play, leaving the player prepared but not set to
            // play.
            screen.get().onBackPressed();
            screen.pause().stop().destroy();
        }

        // Opened again, its cover stands still, as the sound does.
        ActivityController<ArticleDetailActivity> screen = Robolectric.buildActivity(ArticleDetailActivity.class,
                ArticleScreen.articleIntent(app(), "3")).setup().visible();
        waitUntil(() -> screen.get().currentFragment != null && screen.get().currentFragment.mArticle != null);
        AudioArticleDetailFragment audio = (AudioArticleDetailFragment) screen.get().currentFragment;
        // A listener on the service shows the reopened screen has attached to it before the player
        // is read.
        waitUntil(() -> !service.listeners.isEmpty());
        // playWhenReady stays false across the reopenings.
        assertFalse(service.player.getPlayWhenReady());
        // The cover never started turning (its animator is made when it starts).
        assertFalse(audio.ivMediaRotatedCover.getTag() instanceof ObjectAnimator);
    }
}
